/*
 * Binds a search screen to a TipSearchViewModel by showing the view model's keyword LiveData in
 * titleText. The search field, container, list, toolbar and app bar are only exposed as fields.
 * setViewModel and the keyword change callback set bits in mDirtyFlags and request a rebind.
 * executeBindings then re-reads the keyword and pushes it to the title. There is no click handling
 * and no inverse binding, so text typed into searchInput does not reach the keyword here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.solsabex.rescue.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import search.TipSearchViewModel;

public class SearchBinding extends SearchBaseBinding {
            /**
             * Views with no binding expression take slots 2 to 6 of the seven-slot array. Slot 0
             * is the root and slot 1 is titleText.
             */
            public static final SparseIntArray sViewsWithIds;
            static {            sViewsWithIds = new SparseIntArray();            sViewsWithIds.put(R.id.ly_app_bar, 2);            sViewsWithIds.put(R.id.toolbar, 3);            sViewsWithIds.put(R.id.edt_search, 4);            sViewsWithIds.put(R.id.ll_search_container, 5);            sViewsWithIds.put(R.id.recycler_view, 6);         }            // views
            @NonNull            public final CoordinatorLayout rootLayout;

            /**
             * Bit 0x1 marks keyword, 0x2 a new view model, and 0x4 a full rebind. The
             * constructor's invalidateAll replaces the initial -1 with 0x4.
             */
            public long mDirtyFlags = -1L;
            public SearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
            }
            public SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // One observed slot is used, slot 0, for keyword. titleText is slot 1 and
                // searchInput is slot 4.
                super(bindingComponent, root, 1, (TextView) bindings[1], (EditText) bindings[4], (ConstraintLayout) bindings[5], (AppBarLayout) bindings[2], (RecyclerView) bindings[6], (Toolbar) bindings[3]);

                // Clears the binding tags on titleText and the root, then stores this binding on
                // the root view.
                this.titleText.setTag(null);                this.rootLayout = (CoordinatorLayout) bindings[0];                this.rootLayout.setTag(null);
            setRootTag(root);
                invalidateAll();
            }
            @Override
            public boolean setVariable(int variableId, @Nullable Object variable)  {
                boolean variableSet = true;
                    // Id 3 is the view model slot. Any other id returns false, and a wrong type
                    // throws ClassCastException.
                    if (3 == variableId) {
                    setViewModel((TipSearchViewModel) variable);
                }
                else {
                    variableSet = false;
                }
                return variableSet;
            }
            public void invalidateAll() {
                synchronized (this) {
                    // Assigning 0x4 alone is enough, because the only mask that executeBindings
                    // tests, 0x7, contains it.
                    mDirtyFlags = 0x4L;
                }
                requestRebind();
            }
            @Override
            public boolean hasPendingBindings() {
                synchronized (this) {
                    return false
                        || mDirtyFlags != 0;
                }
            }
            @Override
            public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
                // Slot 0 is the keyword LiveData; any other slot returns false without a rebind.
                switch (localFieldId) {
                    case 0 :
                        return onChangeKeyword((MutableLiveData<String>) object, fieldId);
                }
                return false;
            }

            public final boolean onChangeKeyword(MutableLiveData<String> SearchViewModelKeyword, int fieldId) {
            // Only fieldId 0, a change of the whole value, marks bit 0x1 and requests a rebind.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

        /**
         * Writes the inherited searchViewModel field. notifyPropertyChanged(3) reports the same id
         * that setVariable accepts.
         */
        public void setViewModel(@Nullable TipSearchViewModel ViewModel) {
            this.searchViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            // Takes and clears the pending bits under the lock, so a keyword change mid-pass
            // schedules another pass.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // field declarations
            java.lang.String searchViewModelKeyword = null;
        LiveData<java.lang.String> searchViewModelKeyword_1 = null;
        TipSearchViewModel SearchViewModel = this.searchViewModel;

            // live data code block
            if ((dirtyFlags & 0x7L) != 0) {

                    if (SearchViewModel != null) {
                        // read SearchViewModel.keyword
                        searchViewModelKeyword_1 = SearchViewModel.keyword;
                    }
                    // When no view model is set, this passes null, which removes slot 0's earlier
                    // registration; the title is then set to null below.
                    updateLiveDataRegistration(0, searchViewModelKeyword_1);


                    if (searchViewModelKeyword_1 != null) {
                        // read SearchViewModel.keyword.getValue()
                        searchViewModelKeyword = searchViewModelKeyword_1.getValue();
                    }
            }
                // The mask 0x7 holds every bit, so any pending change to the keyword, the view
                // model or a full rebind rewrites the title.
                if ((dirtyFlags & 0x7L) != 0) {

                    TextViewBindingAdapter.setText(this.titleText, searchViewModelKeyword);
                }
        }
    }
