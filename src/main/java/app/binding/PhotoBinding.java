/*
 * Binds one photo item. imageLeft loads the WebUrl's url, and imageRight is shown only when the
 * photo is not empty. Tapping imageRight passes the current photo to the CarViewModel's
 * onPhotoDeleteClick. Neither bindable is LiveData, so no slots are observed. Changes arrive only
 * through setPhoto, setPhotoActions or setVariable, which set dirty bits and request a rebind that
 * executeBindings carries out.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.rescue.WebUrl;
import callback.ClickHandler;
import car.CarViewModel;

public class PhotoBinding extends PhotoBaseBinding implements ClickHandler.ClickCallback {
            /**
             * This is null because the layout has no views without binding expressions.
             * mapBindings fills slots 0 to 2 from binding tags alone: the root, imageLeft and
             * imageRight.
             */
            public static final SparseIntArray sViewsWithIds;
            static {            sViewsWithIds = null;         }            // views
            @NonNull            public final ConstraintLayout rootLayout;            @NonNull            public final ImageView imageLeft;            @NonNull            public final ImageView imageRight;            public final View.OnClickListener clickListener;

            /**
             * Bit 0x1 marks the photo, 0x2 the actions object, and 0x4 a full rebind. The
             * constructor's invalidateAll replaces the initial -1 with 0x4.
             */
            public long mDirtyFlags = -1L;
            public PhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
            }
            public PhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // There are zero observed slots, which is why onFieldChange has no cases and
                // always returns false.
                super(bindingComponent, root, 0);

                this.rootLayout = (ConstraintLayout) bindings[0];                this.rootLayout.setTag(null);                this.imageLeft = (ImageView) bindings[1];                this.imageLeft.setTag(null);                this.imageRight = (ImageView) bindings[2];                this.imageRight.setTag(null);
            setRootTag(root);                // listeners
                // Click source id 1 is attached to imageRight during the full-rebind pass.
                clickListener = new ClickHandler(this, 1);
                invalidateAll();
            }
            @Override
            public boolean setVariable(int variableId, @Nullable Object variable)  {
                boolean variableSet = true;
                    // Id 1 sets the photo and id 3 the actions object. Any other id returns false,
                    // and an argument of the wrong type throws ClassCastException.
                    if (1 == variableId) {
                    setPhoto((WebUrl) variable);
                }
                else if (3 == variableId) {
                    setPhotoActions((CarViewModel) variable);
                }
                else {
                    variableSet = false;
                }
                return variableSet;
            }
            public void invalidateAll() {
                synchronized (this) {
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
                switch (localFieldId) {
                }
                return false;
            }


        public void setPhoto(@Nullable WebUrl Photo) {
            this.photoItem = Photo;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        /**
         * Bit 0x2 is in no mask that executeBindings tests. A new actions object therefore
         * triggers a rebind that changes no view, and onClick uses it at the next tap.
         */
        public void setPhotoActions(@Nullable CarViewModel PhotoActions) {
            this.photoActions = PhotoActions;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        @Override
        public final void onClick(final int sourceId, final View callbackArg_0) {
            // Reads the fields when the click happens, so later setter calls take effect without a
            // rebind. A null photoItem is still passed to onPhotoDeleteClick.
            final WebUrl PhotoItem = this.photoItem;
        final CarViewModel PhotoActions = this.photoActions;
        boolean PhotoActionsJavaLangObjectNull = false;

            PhotoActionsJavaLangObjectNull = (PhotoActions) != (null);
            if (PhotoActionsJavaLangObjectNull) {
                PhotoActions.onPhotoDeleteClick(PhotoItem);
            }
        }
        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            // Takes and clears the pending bits under the lock, so a setter called mid-pass
            // schedules another pass.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // field declarations
        boolean photoItemJavaLangObjectNullPhotoItemEmpty = false;
        java.lang.String photoItemUrl = null;
        WebUrl photoItem = this.photoItem;

            // live data code block
            if ((dirtyFlags & 0x5L) != 0) {

                        // For example, a null photoItem leaves url null and the empty flag false.
                        // The flag is then negated to true, so imageRight is shown while imageLeft
                        // is given a null url.
                        if (photoItem != null) {
                            // read photoItem.url
                            photoItemUrl = photoItem.getUrl();
                            // read photoItem.isEmpty()
                            photoItemJavaLangObjectNullPhotoItemEmpty = photoItem.isEmpty();
                        }
                        // read !photoItem.isEmpty()
                        photoItemJavaLangObjectNullPhotoItemEmpty = !photoItemJavaLangObjectNullPhotoItemEmpty;
            }
                // The mask 0x5 covers a photo change or a full rebind; the actions bit 0x2 is not
                // part of it.
                if ((dirtyFlags & 0x5L) != 0) {

                    carbinding.CarBindingAdapter.loadImage(this.imageLeft, photoItemUrl);
                    carbinding.CarBindingAdapter.setVisible(this.imageRight, photoItemJavaLangObjectNullPhotoItemEmpty);
                }
                // The click listener is attached only on the full-rebind pass.
                if ((dirtyFlags & 0x4L) != 0) {

                    this.imageRight.setOnClickListener(clickListener);
                }
        }
    }
