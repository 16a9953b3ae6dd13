// Stand-in for IndexableRecyclerView's IndexableLayout (not served): a RecyclerView that lists the
// adapter's entries sorted and grouped under A-Z index titles (the first letter of each entry's
// index field, or its pinyin initial for a Chinese character; others go under "#"), with an index
// bar on the right that scrolls to a letter and an overlay showing the touched letter.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Unlike the library's layout, this one pins no sticky index title above the list and takes no
 * header or footer adapters.
 */
public class IndexableLayout extends FrameLayout {
    public static final int MODE_FAST = 0;
    public static final int MODE_ALL_LETTERS = 1;

    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private final TextView overlay;
    private IndexableAdapter<?> adapter;
    private int compareMode = MODE_FAST;
    /** Rows: a String is an index title, anything else an entry. */
    private final List<Object> rows = new ArrayList<>();

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        indexBar.setGravity(Gravity.CENTER);
        addView(indexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        overlay = new TextView(context);
        overlay.setTextSize(36);
        overlay.setTextColor(Color.WHITE);
        overlay.setBackgroundColor(0xAA000000);
        overlay.setGravity(Gravity.CENTER);
        overlay.setVisibility(GONE);
        addView(overlay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public <T extends IndexableEntity> void setAdapter(final IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.observer = this::rebuild;
        recyclerView.setAdapter(new Rows<>(adapter));
        rebuild();
    }

    public void setCompareMode(int mode) {
        this.compareMode = mode;
    }

    /** Shows the touched index letter in the middle of the layout. */
    public void setOverlayStyle_Center() {
        LayoutParams lp = (LayoutParams) overlay.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        overlay.setLayoutParams(lp);
    }

    /** First characters of the pinyin initials A..Z (no I, U, V), in Chinese collation order. */
    private static final String PINYIN_BOUNDS = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String PINYIN_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    /**
     * Pinyin initials are found by comparing the character against bound characters in Chinese
     * collation. The library converts each character to full pinyin instead, and also stores that
     * pinyin on the entity.
     */
    static String indexOf(IndexableEntity entity) {
        String field = entity.getFieldIndexBy();
        if (field == null || field.isEmpty()) {
            return "#";
        }
        char c = Character.toUpperCase(field.charAt(0));
        if (c >= 'A' && c <= 'Z') {
            return String.valueOf(c);
        }
        if (Character.UnicodeScript.of(c) != Character.UnicodeScript.HAN) {
            return "#";
        }
        // a Chinese character goes under the initial of its pinyin
        Collator collator = Collator.getInstance(Locale.CHINA);
        String index = "#";
        for (int i = 0; i < PINYIN_BOUNDS.length(); i++) {
            if (collator.compare(String.valueOf(PINYIN_BOUNDS.charAt(i)), String.valueOf(c)) <= 0) {
                index = String.valueOf(PINYIN_LETTERS.charAt(i));
            }
        }
        return index;
    }

    private void rebuild() {
        rows.clear();
        List<IndexableEntity> sorted = new ArrayList<>(adapter.getItems());
        Collections.sort(sorted, (a, b) -> {
            String ia = indexOf(a), ib = indexOf(b);
            // "#" sorts after the letters
            int c = ia.equals(ib) ? 0 : ia.equals("#") ? 1 : ib.equals("#") ? -1 : ia.compareTo(ib);
            if (c != 0 || compareMode == MODE_FAST) {
                return c;
            }
            // In all-letters mode this stub compares the raw index fields with a Chinese collator,
            // while the library compares the full pinyin strings.
            return Collator.getInstance(Locale.CHINA).compare(String.valueOf(a.getFieldIndexBy()),
                    String.valueOf(b.getFieldIndexBy()));
        });
        String last = null;
        for (IndexableEntity e : sorted) {
            String index = indexOf(e);
            if (!index.equals(last)) {
                rows.add(index);
                last = index;
            }
            rows.add(e);
        }
        buildIndexBar();
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private void buildIndexBar() {
        indexBar.removeAllViews();
        for (Object row : rows) {
            if (row instanceof String) {
                final String letter = (String) row;
                TextView tv = new TextView(getContext());
                tv.setText(letter);
                tv.setPadding(12, 2, 12, 2);
                tv.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        overlay.setVisibility(GONE);
                    } else {
                        overlay.setText(letter);
                        overlay.setVisibility(VISIBLE);
                        scrollToIndex(letter);
                    }
                    return true;
                });
                indexBar.addView(tv);
            }
        }
    }

    /** Scrolls so that the title of the given index letter is at the top. */
    public void scrollToIndex(String letter) {
        int position = rows.indexOf(letter);
        if (position < 0) {
            return;
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    private class Rows<T extends IndexableEntity> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final IndexableAdapter<T> adapter;

        Rows(IndexableAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof String ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return viewType == 0 ? adapter.onCreateTitleViewHolder(parent) : adapter.onCreateContentViewHolder(parent);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            if (row instanceof String) {
                adapter.onBindTitleViewHolder(holder, (String) row);
                return;
            }
            final T entity = (T) row;
            adapter.onBindContentViewHolder(holder, entity);
            holder.itemView.setOnClickListener(v -> {
                if (adapter.contentClickListener != null) {
                    adapter.contentClickListener.onItemClick(v, adapter.getItems().indexOf(entity),
                            holder.getAdapterPosition(), entity);
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
