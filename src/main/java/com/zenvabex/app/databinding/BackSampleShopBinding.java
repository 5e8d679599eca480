/*
 * Binds a screen to a BackSampleShopViewModel: a logistics-number input, a company-name title, a
 * phone field, two clickable text views and an included title bar. Change requests are kept as
 * bits in mDirtyFlags. setViewModel, invalidateAll and onFieldChange set those bits and ask for a
 * rebind. executeBindings later takes and clears the bits under the lock and touches only the
 * views they cover. Text typed into inputEt flows back into viewModel.logisticsNo through
 * searchTextWatcher. Clicks on the two text views reach onItemClick, which calls the view model.
 * The included title bar gets the same view model and lifecycle owner and is rebound at the end of
 * every pass.
 */
package com.zenvabex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.mine.orders.backpay.BackSampleShopViewModel;
import com.zenvabex.app.view.PasteEditText;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class BackSampleShopBinding extends ActivityBackSampleShopBinding implements PositionClickListener.ItemClickListener {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /* flag mapping
      flag 0 (0x1L): FirstText
      flag 1 (0x2L): SecondText
      flag 2 (0x4L): ThirdText
      flag 3 (0x8L): titleBar
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Built once in the constructor with id 1 and attached to subtitleTv on a full bind, so a tap
   * lands in case 1 of onItemClick.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Built with id 2 and attached to countTv, so a tap lands in case 2 of onItemClick.
   */
  @Nullable
  private final View.OnClickListener mCallback2;

  // Writes the edited text back into viewModel.logisticsNo
  private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the current text of inputEt. The store below is skipped when viewModel or its
      // logisticsNo is null, so text typed before a view model is set is not kept.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEt);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      BackSampleShopViewModel viewModel = BackSampleShopBinding.this.viewModel;
      // viewModel.logisticsNo != null
      boolean viewModelLogisticsNoJavaLangObjectNull = false;
      // viewModel.logisticsNo
      ObservableValue<String> viewModelLogisticsNo1Object = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelLogisticsNo1Object = viewModel.logisticsNo;

        viewModelLogisticsNoJavaLangObjectNull = (viewModelLogisticsNo1Object) != (null);
        if (viewModelLogisticsNoJavaLangObjectNull) {

          // logisticsNo is the object executeBindings registers as local field 0, so a change it
          // reports sets bit 0x1 and rebinds inputEt with that value.
          // TextViewBindingAdapter.setText leaves the view alone when the text already matches, so
          // the round trip does not repeat.
          viewModelLogisticsNo1Object.setValue(((String) (callbackArg_0)));
        }
      }
    }
  };

  static {
    // Fifteen slots: 0 is the root, 1 to 5 are the tagged views, 6 is the included title bar and 7
    // to 14 are views found only by id. The count has to match the 15 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, new String[] {"widget_app_title_bar"},new int[] {6},new int[] {R.layout.widget_app_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomBgIv, 7);
    sViewsWithIds.put(R.id.backSampleShopRv, 8);
    sViewsWithIds.put(R.id.backAllConsl, 9);
    sViewsWithIds.put(R.id.pathNumLineIv, 10);
    sViewsWithIds.put(R.id.pathNumTv, 11);
    sViewsWithIds.put(R.id.pathCompanyLineIv, 12);
    sViewsWithIds.put(R.id.phoneLineIv, 13);
    sViewsWithIds.put(R.id.phoneInputTv, 14);
  }

  public BackSampleShopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns the views in an array indexed as in the static
    // block. The private constructor then casts each slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private BackSampleShopBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 4 gives ids 0 to 3, used for logisticsNo, expressCompanyName, phone
    // and the title bar, matching the cases in onFieldChange.
    super(bindingComponent, root, 4
        , (ConstraintLayout) bindings[9]
        , (RecyclerView) bindings[8]
        , (ImageView) bindings[7]
        , (TextView) bindings[1]
        , (ImageView) bindings[12]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ImageView) bindings[10]
        , (TextView) bindings[11]
        , (PasteEditText) bindings[2]
        , (TextView) bindings[14]
        , (EditText) bindings[5]
        , (ImageView) bindings[13]
        , (AbstractViewBinding) bindings[6]
        );
    // Clearing the tags removes the binding markers that mapBindings used to locate these views.
    this.subtitleTv.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.countTv.setTag(null);
    this.titleTv.setTag(null);
    this.inputEt.setTag(null);
    this.searchEt.setTag(null);
    // Makes the included title bar a child of this binding, so its state is checked and rebound
    // together with this one.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // listeners
    mCallback1 = new PositionClickListener(this, 1);
    mCallback2 = new PositionClickListener(this, 2);
    // Runs last, once every view and callback is assigned, to schedule the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. 0x20 alone is enough because it is in every mask
        // executeBindings tests (0x37, 0x31, 0x32, 0x34, 0x30, 0x20), so one pass rereads all
        // three values, reattaches the listeners and hands the toolbar its view model.
        mDirtyFlags = 0x20L;
    }
    // The toolbar keeps its own flags, so it has to be invalidated separately.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Counts as pending while the included toolbar still has work, even when this binding's own
    // flags are clear.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.viewModel is the only variable id this binding accepts. Any other id returns false, so the caller
    // knows it was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((BackSampleShopViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable BackSampleShopViewModel ViewModel) {
    // Stores into the viewModel field of the superclass and sets 0x10. The next pass rereads
    // logisticsNo, expressCompanyName and phone from the new object, moves the observer
    // registrations to them and passes the object to the toolbar. Click listeners are not
    // reattached because 0x20 stays clear.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar needs the owner too; values observed through updateLiveDataRegistration are only
    // watched while an owner is set.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateLiveDataRegistration. A true result makes
    // ViewDataBinding schedule a rebind, and an unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return markFirstTextDirty((ObservableValue<String>) object, fieldId);
      case 1 :
        return markSecondTextDirty((ObservableValue<String>) object, fieldId);
      case 2 :
        return markThirdTextDirty((ObservableValue<String>) object, fieldId);
      case 3 :
        return markTitleBarDirty((AbstractViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean markFirstTextDirty(ObservableValue<String> FirstText, int fieldId) {
    // Only fieldId 0, a change of the whole object, counts. Any other property id leaves the flags
    // as they are and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean markSecondTextDirty(ObservableValue<String> SecondText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean markThirdTextDirty(ObservableValue<String> ThirdText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean markTitleBarDirty(AbstractViewBinding TitleBar, int fieldId) {
    // Bit 0x8 only marks the binding as pending. No mask in executeBindings contains it, and the
    // toolbar is rebound on every pass by executeBindingsOn anyway.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared in one locked step. A change reported while the views are being
    // updated then sets fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String firstTextGetValue = null;
    String secondTextGetValue = null;
    ObservableValue<String> SecondText = null;
    ObservableValue<String> FirstText = null;
    ObservableValue<String> ThirdText = null;
    String thirdTextGetValue = null;
    BackSampleShopViewModel viewModel = this.viewModel;

    // 0x37 covers every bit that can change one of the three texts: 0x1, 0x2 and 0x4 for the
    // values, 0x10 for a new view model and 0x20 for a full bind.
    if ((dirtyFlags & 0x37L) != 0) {

        // Example: logisticsNo reports a change, so dirtyFlags is 0x1. Only this block runs (0x1 &
        // 0x31), and later only inputEt gets new text.
        if ((dirtyFlags & 0x31L) != 0) {

                // read ViewModel.logisticsNo
                FirstText = null;
            if (viewModel != null) {
                // read ViewModel.logisticsNo
                FirstText = viewModel.logisticsNo;
            }
            // Registering the current object moves the observer when the view model or its field
            // has changed. With null, the old registration is dropped and the text is bound as
            // null.
            updateLiveDataRegistration(0, FirstText);

            if (FirstText != null) {
                // read ViewModel.logisticsNo.getValue()
                firstTextGetValue = FirstText.getValue();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // read ViewModel.expressCompanyName
                SecondText = null;
            if (viewModel != null) {
                // read ViewModel.expressCompanyName
                SecondText = viewModel.expressCompanyName;
            }
            updateLiveDataRegistration(1, SecondText);

            if (SecondText != null) {
                // read ViewModel.expressCompanyName.getValue()
                secondTextGetValue = SecondText.getValue();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // read ViewModel.phone
                ThirdText = null;
            if (viewModel != null) {
                // read ViewModel.phone
                ThirdText = viewModel.phone;
            }
            updateLiveDataRegistration(2, ThirdText);

            if (ThirdText != null) {
                // read ViewModel.phone.getValue()
                thirdTextGetValue = ThirdText.getValue();
            }
        }
    }
    // The listeners and the text watcher never change, so they are attached only on a full bind.
    if ((dirtyFlags & 0x20L) != 0) {

        BindingAdapters.bindClick(this.subtitleTv, mCallback1);
        BindingAdapters.bindClick(this.countTv, mCallback2);
            // Only the inverse listener is supplied; the three null callbacks install no other
            // text hooks.
            TextViewBindingAdapter.setTextWatcher(this.inputEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextWatcher);
    }
    if ((dirtyFlags & 0x32L) != 0) {

            // titleTv shows expressCompanyName, which was read under the same mask 0x32.
            BindingAdapters.bindText(this.titleTv, secondTextGetValue, 0);
    }
    if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.inputEt, firstTextGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.searchEt, thirdTextGetValue);
    }
    // 0x30 means the toolbar gets the view model on a full bind or after setViewModel, but not
    // when only one of the texts changed.
    if ((dirtyFlags & 0x30L) != 0) {

            this.toolbar.setViewModel(viewModel);
    }
    // Runs the toolbar's pending bindings now, so it is current within the same pass.
    executeBindingsOn(this.toolbar);
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    BackSampleShopViewModel viewModel = this.viewModel;
    switch(sourceId) {
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.triggerSubmit();
        }
        break;
      }
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.submitApply();
        }
        break;
      }
    }
  }
}
