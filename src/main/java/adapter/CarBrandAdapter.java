/*
 * Gives an indexed, letter-grouped list its rows: the list asks for title holders for the index
 * letters and content holders for the brands, and both kinds use the one TextHolder, so every bind
 * is a single setText.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rescue.CarBrand;

import com.solsabex.rescue.R;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * Car brands for the indexed picker: index letters as titles, one row per brand name.
 */
public class CarBrandAdapter extends IndexableAdapter<CarBrand> {
    /**
     * Made once from the constructor's context and reused for every row.
     */
    private final LayoutInflater inflater;

    public CarBrandAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params resolve against it.
        return new TextHolder(inflater.inflate(R.layout.item_car_brand_title, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new TextHolder(inflater.inflate(R.layout.item_car_brand, parent, false));
    }

    /**
     * The cast holds because both create methods return a TextHolder.
     */
    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TextHolder) holder).text.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CarBrand entity) {
        ((TextHolder) holder).text.setText(entity.getBrandName());
    }

    public static class TextHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public TextHolder(View itemView) {
            super(itemView);
            // Both row layouts must have a TextView as their root view, or this cast throws when
            // the first holder is made.
            text = (TextView) itemView;
        }
    }
}
