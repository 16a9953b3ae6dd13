/*
 * Keeps the home map screen's text views, separator and buttons in step with MainViewModel and
 * sends clicks back to it. Setting the view model or any registered LiveData change sets bits in
 * mDirtyFlags under the object lock. executeBindings snapshots those bits and re-registers and
 * reads only the LiveData whose own bit, the view-model bit 0x40 or the full-invalidate bit 0x80
 * is set. It then hands the values to CarBindingAdapter. The three ClickHandler objects carry
 * source ids 1 to 3, which onClick maps to onTimeClick, onDestinationClick and onConfirmClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.solsabex.rescue.R;

import carbinding.CarBindingAdapter;
import callback.ClickHandler;

/**
 * Binds MainViewModel's six LiveData fields to the home map layout and routes three clicks to the
 * view model through onClick.
 */
public class HomeMapBinding extends MainBaseBinding implements ClickHandler.ClickCallback{

    /**
     * Maps the ids of views that have no binding expression to slots 8 through 16 of the array
     * mapBindings fills; slots 0 to 7 come from the bound views' tags. The constructor casts each
     * slot, so a slot number here must match its cast there.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_app_bar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.magic_indicator, 10);
        sViewsWithIds.put(R.id.map_view, 11);
        sViewsWithIds.put(R.id.materialCardView, 12);
        sViewsWithIds.put(R.id.magic_indicator_type, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.my_location_btn, 15);
        sViewsWithIds.put(R.id.nav_view, 16);
    }
    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView7;
    /**
     * Slot 5 of the mapped array; it receives the score through CarBindingAdapter.setScore.
     */
    @Nullable
    public final android.view.View mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    /**
     * Source id 1, attached to statusView; onClick sends it to onTimeClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    /**
     * Source id 3, attached to the slot-7 button; onClick sends it to onConfirmClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback16;


    /**
     * Requests a 17-slot array: slots 0 to 7 come from bound views' tags and 8 to 16 from
     * sViewsWithIds.
     */
    public HomeMapBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    public HomeMapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 6 local fields, one for each LiveData registration slot 0 to 5 used by
        // executeBindings and onFieldChange; the mapped slots fill the base class's view fields in
        // its parameter order.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[13]
            , (com.amap.api.maps.MapView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.ImageButton) bindings[15]
            , (com.google.android.material.navigation.NavigationView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Removes the binding tags from the eight tagged views, slots 0 to 7, once mapBindings has
        // used them.
        this.titleView.setTag(null);
        this.drawerLayout.setTag(null);
        this.nameView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        this.separator.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new ClickHandler(this, 2);
        mCallback15 = new ClickHandler(this, 1);
        mCallback16 = new ClickHandler(this, 3);
        // Sets the full-invalidate bit and queues the first pass, which registers all six LiveData
        // and attaches the listeners.
        invalidateAll();
    }

    /**
     * Only id 3 is accepted and routed to setViewModel; other ids return false, and a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((app.home.map.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 alone loses nothing, because every block in executeBindings tests
                // a mask that contains 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so each case must stay
        // paired with that slot; the casts are unchecked. A true return makes the framework
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTime((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 1 :
                return onChangeScore((androidx.lifecycle.MutableLiveData<app.rescue.ScorePoint>) object, fieldId);
            case 2 :
                return onChangeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStartAddress((androidx.lifecycle.MutableLiveData<app.rescue.GeoAddress>) object, fieldId);
            case 4 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEndAddress((androidx.lifecycle.MutableLiveData<app.rescue.GeoAddress>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change a LiveData reports. Setting 0x1 makes the next pass
     * re-read time and rerun setTime on statusView; any other field id returns false and asks for
     * no rebind.
     */
    public final boolean onChangeTime(androidx.lifecycle.MutableLiveData<java.util.Date> TimeLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 triggers the score block, which updates nameView, the slot-5 view and the slot-7
     * button.
     */
    public final boolean onChangeScore(androidx.lifecycle.MutableLiveData<app.rescue.ScorePoint> ScoreLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 re-applies the enabled state to statusView and separator.
     */
    public final boolean onChangeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EnabledLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 re-applies the start address to dateView.
     */
    public final boolean onChangeStartAddress(androidx.lifecycle.MutableLiveData<app.rescue.GeoAddress> StartAddressLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 re-applies the title to titleView.
     */
    public final boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> TitleLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 re-applies the end address to nameView.
     */
    public final boolean onChangeEndAddress(androidx.lifecycle.MutableLiveData<app.rescue.GeoAddress> EndAddressLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Stores into the base class's viewModel field and sets 0x40. That bit is in every read mask,
     * so the next pass re-reads and re-registers all six LiveData from the new model. Passing null
     * unregisters them and feeds null to every adapter. notifyPropertyChanged(3) uses the same id
     * that setVariable accepts.
     */
    public void setViewModel(@Nullable app.home.map.MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving mid-pass set bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        app.rescue.ScorePoint viewModelScoreGetValue = null;
        java.lang.Boolean viewModelEnabledGetValue = null;
        app.rescue.GeoAddress viewModelStartAddressGetValue = null;
        java.util.Date viewModelTimeGetValue = null;
        app.home.map.MainViewModel viewModel = this.viewModel;
        app.rescue.GeoAddress viewModelEndAddressGetValue = null;

        // 0xff covers all eight flags. For example, with only 0x10 set (title changed), just the
        // 0xd0 block runs here and only titleView is rewritten below.
        if ((dirtyFlags & 0xffL) != 0) {


            // Worked example: dirtyFlags 0x1 gives 0x1 & 0xc1 = 0x1, so time is re-read; 0x1 &
            // 0xc2 = 0, so score is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.time
                    LiveData viewModelTime = null;
                    if (viewModel != null) {
                        viewModelTime = viewModel.time;
                    }
                    // Re-registers slot 0 each time this block runs: a different LiveData replaces
                    // the old observation and null removes it. The LiveData is only observed once
                    // a LifecycleOwner is set on this binding.
                    updateLiveDataRegistration(0, viewModelTime);


                    // A missing view model or a null LiveData leaves the value null, and the
                    // adapter receives that null.
                    if (viewModelTime != null) {
                        // read viewModel.time.getValue()
                        viewModelTimeGetValue = (java.util.Date) viewModelTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.score
                    LiveData viewModelScore = null;
                    if (viewModel != null) {
                        viewModelScore = viewModel.score;
                    }
                    updateLiveDataRegistration(1, viewModelScore);


                    if (viewModelScore != null) {
                        // read viewModel.score.getValue()
                        viewModelScoreGetValue = (app.rescue.ScorePoint) viewModelScore.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.enabled
                    LiveData viewModelEnabled = null;
                    if (viewModel != null) {
                        viewModelEnabled = viewModel.enabled;
                    }
                    updateLiveDataRegistration(2, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.getValue()
                        viewModelEnabledGetValue = (java.lang.Boolean) viewModelEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.startAddress
                    LiveData viewModelStartAddress = null;
                    if (viewModel != null) {
                        viewModelStartAddress = viewModel.startAddress;
                    }
                    updateLiveDataRegistration(3, viewModelStartAddress);


                    if (viewModelStartAddress != null) {
                        // read viewModel.startAddress.getValue()
                        viewModelStartAddressGetValue = (app.rescue.GeoAddress) viewModelStartAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.title
                    LiveData viewModelTitle = null;
                    if (viewModel != null) {
                        viewModelTitle = viewModel.title;
                    }
                    updateLiveDataRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = (java.lang.String) viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.endAddress
                    LiveData viewModelEndAddress = null;
                    if (viewModel != null) {
                        viewModelEndAddress = viewModel.endAddress;
                    }
                    updateLiveDataRegistration(5, viewModelEndAddress);


                    if (viewModelEndAddress != null) {
                        // read viewModel.endAddress.getValue()
                        viewModelEndAddressGetValue = (app.rescue.GeoAddress) viewModelEndAddress.getValue();
                    }
            }
        }
        // All writes run after all reads, in this order. nameView is written by setAddress here
        // and by setScore below, so when both bits are set the score write comes last.
        if ((dirtyFlags & 0xd0L) != 0) {

            CarBindingAdapter.setTitle(this.titleView, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            CarBindingAdapter.setAddress(this.nameView, viewModelEndAddressGetValue);
        }
        // The listeners are fixed objects, so they are attached only on the full-invalidate bit,
        // which comes from the constructor or invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
        this.nameView.setOnClickListener(mCallback17);
        this.statusView.setOnClickListener(mCallback15);
        this.mboundView7.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            CarBindingAdapter.setScore(this.nameView, viewModelScoreGetValue);
            CarBindingAdapter.setScore(this.mboundView5, viewModelScoreGetValue);
            CarBindingAdapter.setScoreButton(this.mboundView7, viewModelScoreGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            CarBindingAdapter.setAddress(this.dateView, viewModelStartAddressGetValue);
        }
        // When both bits are set, statusView receives its enabled state here and then setTime
        // below.
        if ((dirtyFlags & 0xc4L) != 0) {

            CarBindingAdapter.setEnabledState(this.statusView, viewModelEnabledGetValue);
            CarBindingAdapter.setEnabledState(this.separator, viewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            CarBindingAdapter.setTime(this.statusView, viewModelTimeGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ClickHandler was created with; an id with no case is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel
                app.home.map.MainViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // Each case reads the field once into a local, so the null check and the call see
                // the same model; a null model drops the click.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDestinationClick();
                }
                break;
            }
            case 1: {
                // viewModel
                app.home.map.MainViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTimeClick();
                }
                break;
            }
            case 3: {
                // viewModel
                app.home.map.MainViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onConfirmClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.score
        flag 2 (0x4L): viewModel.enabled
        flag 3 (0x8L): viewModel.startAddress
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.endAddress
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
