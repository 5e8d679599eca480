/*
 * Binds the payment screen to its view model: two payment method rows with check images, a submit
 * view, bold labels, an amount, a countdown text and an included title bar layout. Three live
 * values of the view model are watched as local fields 0 to 2, and the title bar as field 3. Each
 * change sets a dirty bit, and executeBindings redraws only the views that depend on that bit.
 * Clicks go through three numbered listeners that call back into _internalCallbackOnClick, which
 * either picks a pay type or submits the order on the current view model.
 */
package com.zenvabex.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.generated.callback.OnClickListener;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.pay.PayPlatformViewModel;
import com.zenvabex.app.util.AppUtils;
import com.chongmuniao.BR;
import com.chongmuniao.R;

public class PayPlatformBinding2 extends PayPlatformBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Click listeners are numbered 1 to 3, and each forwards its number to _internalCallbackOnClick.
   * That method maps 1 to pay type 4, 2 to pay type 3 and 3 to order submission.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback3;

  @Nullable
  private final View.OnClickListener mCallback2;

  /**
   * Dirty bits: 0x1 pay type, 0x2 order amount, 0x4 countdown text, 0x8 title bar, 0x10 view model
   * set, 0x20 full invalidation. Bits 0x40 to 0x200 record which way the pay type checks went
   * inside executeBindings. The field starts at -1, so every bit is set before the first bind.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView payTitleText;

  @NonNull
  private final ImageView methodCheckImage;

  @NonNull
  private final ImageView methodListCheckImage;

  @NonNull
  private final TextView payValueText;

  static {
    // Sixteen binding slots: the title bar include lands in slot 9, the id-only views take slots
    // 10 to 15, and slots 0 to 8 are the tagged views read in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, new String[] {"widget_app_title_bar"}, new int[] {9}, new int[] {R.layout.widget_app_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.moneyUnitTv, 10);
    sViewsWithIds.put(R.id.topLineView, 11);
    sViewsWithIds.put(R.id.payTypeLineView, 12);
    sViewsWithIds.put(R.id.aliPayLineView, 13);
    sViewsWithIds.put(R.id.bottomButtonView, 14);
    sViewsWithIds.put(R.id.bottomView, 15);
  }

  public PayPlatformBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private PayPlatformBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 4
        , (android.view.View) bindings[13]
        , (android.widget.LinearLayout) bindings[4]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (com.zenvabex.app.databinding.AbstractViewBinding) bindings[9]
        , (android.view.View) bindings[11]
        , (android.widget.LinearLayout) bindings[6]
        );
    this.methodLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.payTitleText = (TextView) bindings[3];
    this.payTitleText.setTag(null);
    this.methodCheckImage = (ImageView) bindings[5];
    this.methodCheckImage.setTag(null);
    this.methodListCheckImage = (ImageView) bindings[7];
    this.methodListCheckImage.setTag(null);
    this.payValueText = (TextView) bindings[8];
    this.payValueText.setTag(null);
    this.methodTitleLabel.setTag(null);
    this.methodDescLabel.setTag(null);
    setContainedBinding(this.includedLayout);
    this.methodListLayout.setTag(null);
    setRootTag(root);
    // The listeners are created after the views are mapped and before invalidateAll, so they exist
    // when the first binding pass attaches them.
    mCallback1 = new OnClickListener(this, 1);
    mCallback3 = new OnClickListener(this, 3);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 alone is enough, because every mask tested in executeBindings includes it, so each
        // view block runs on the next pass.
        mDirtyFlags = 0x20L;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
        setViewModel((com.zenvabex.app.ui.pay.PayPlatformViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.zenvabex.app.ui.pay.PayPlatformViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field ids match the slots passed to updateLiveDataRegistration in executeBindings:
        // 0 is the pay type, 1 the order amount and 2 the countdown text; 3 is the title bar.
        return onChangeViewModelPayStatus((ObservableValue<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelPayAmount((ObservableValue<Double>) object, fieldId);
      case 2 :
        return onChangeViewModelPayText((ObservableValue<String>) object, fieldId);
      case 3 :
        return onChangeIncludedLayout((com.zenvabex.app.databinding.AbstractViewBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 is the catch-all change id; only it sets the bit, and any other id is reported as
   * unhandled.
   */
  private boolean onChangeViewModelPayStatus(ObservableValue<Integer> ViewModelPayStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPayAmount(ObservableValue<Double> ViewModelPayAmount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPayText(ObservableValue<String> ViewModelPayText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludedLayout(com.zenvabex.app.databinding.AbstractViewBinding IncludedLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Each case reads the current view model and does nothing when it is null, so a click that
   * arrives before setViewModel is ignored.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.zenvabex.app.ui.pay.PayPlatformViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;

    switch(sourceId) {
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.setPayType(4);
        }
        break;
      }
      case 3: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.submitOrder();
        }
        break;
      }
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.setPayType(3);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PayPlatformViewModel viewModel = this.viewModel;
    String viewModelPayTextValue = null;
    Drawable methodListCheckDrawable;
    Drawable methodCheckDrawable;
    String payAmountText;
    // Mask 0x37 is the union of the view model, invalidation and the three live-value bits. If
    // none of them is set, every computed value stays null, and only the click, bold and title bar
    // blocks below may run.
    if ((dirtyFlags & 0x37L) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
        LiveData<Integer> viewModelPayType = null;
        if (viewModel != null) {
          viewModelPayType = viewModel.payType;
        }
        // Registers slot 0 on the current live pay type, so its later changes set bit 0x1; with a
        // null view model, null is passed.
        updateLiveDataRegistration(0, viewModelPayType);
        // A missing value unboxes to 0, which matches neither 3 nor 4, so both rows show the
        // unchecked image.
        int payType = safeUnbox(viewModelPayType != null ? viewModelPayType.getValue() : null);
        // pay type 3 checks the second method row, pay type 4 the first one
        boolean payTypeIsThree = payType == 3;
        boolean payTypeIsFour = payType == 4;
        dirtyFlags |= payTypeIsThree ? 0x200L : 0x100L;
        dirtyFlags |= payTypeIsFour ? 0x80L : 0x40L;
        methodListCheckDrawable = payTypeIsThree
            ? AppCompatResources.getDrawable(methodListCheckImage.getContext(), R.drawable.ic_shop_order_checked)
            : AppCompatResources.getDrawable(methodListCheckImage.getContext(), R.drawable.ic_shop_order_uncheck);
        methodCheckDrawable = payTypeIsFour
            ? AppCompatResources.getDrawable(methodCheckImage.getContext(), R.drawable.ic_shop_order_checked)
            : AppCompatResources.getDrawable(methodCheckImage.getContext(), R.drawable.ic_shop_order_uncheck);
      } else {
        methodCheckDrawable = null;
        methodListCheckDrawable = null;
      }
      if ((dirtyFlags & 0x32L) != 0) {
        LiveData<Double> viewModelPayAmount = null;
        if (viewModel != null) {
          viewModelPayAmount = viewModel.orderAmount;
        }
        updateLiveDataRegistration(1, viewModelPayAmount);
        // A null amount unboxes to 0.0 before formatting, so the label still gets a formatted
        // number.
        payAmountText = AppUtils.formatDecimal(safeUnbox(viewModelPayAmount != null ? viewModelPayAmount.getValue() : null));
      } else {
        payAmountText = null;
      }
      if ((dirtyFlags & 0x34L) != 0) {
        LiveData<String> viewModelPayText = null;
        if (viewModel != null) {
          viewModelPayText = viewModel.countdownText;
        }
        updateLiveDataRegistration(2, viewModelPayText);
        // When the view model or its countdown is null, the text stays null and bindText receives
        // null.
        if (viewModelPayText != null) {
          viewModelPayTextValue = viewModelPayText.getValue();
        }
      }
    } else {
      methodCheckDrawable = null;
      methodListCheckDrawable = null;
      payAmountText = null;
      viewModelPayTextValue = null;
    }
    // 0x20 is set only by invalidateAll and the initial -1, so clicks and bold styling are
    // attached once per full invalidation, not on every change.
    if ((dirtyFlags & 0x20L) != 0) {
      BindingAdapters.bindClick(this.methodLayout, mCallback1);
      BindingAdapters.bindTextBold(this.payTitleText, true);
      BindingAdapters.bindClick(this.payValueText, mCallback3);
      BindingAdapters.bindTextBold(this.methodTitleLabel, true);
      BindingAdapters.bindClick(this.methodListLayout, mCallback2);
    }
    // For example, setViewModel sets 0x10, and 0x10 & 0x31 is nonzero, so both check images are
    // refreshed; the same holds for the amount, countdown and title bar blocks.
    if ((dirtyFlags & 0x31L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.methodCheckImage, methodCheckDrawable);
      ImageViewBindingAdapter.setImageDrawable(this.methodListCheckImage, methodListCheckDrawable);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      BindingAdapters.bindText(this.methodTitleLabel, payAmountText, 0);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      BindingAdapters.bindText(this.methodDescLabel, viewModelPayTextValue, 0);
    }
    // The title bar gets the view model whenever the view model is set (0x10) or everything is
    // invalidated (0x20).
    if ((dirtyFlags & 0x30L) != 0) {
      includedLayout.setViewModel(viewModel);
    }
    executeBindingsOn(includedLayout);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The title bar needs the same lifecycle owner so its own live data observers follow this
    // screen.
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }
}
