/*
 * Holds the anchor-info screen's views: photo and cover images, two nickname edit fields, stage
 * and channel panels with their lists, layouts and close icons, several label texts and an
 * included title bar, plus an AnchorInfoViewModel slot. A concrete subclass resolves the layout's
 * views and passes them to the long constructor, which stores the ones declared here as public
 * final fields so screen code can reach them directly.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.ui.setting.AnchorInfoViewModel;

public abstract class AnchorInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView submitText;

  @NonNull
  public final LinearLayout frontPhotoLayout;

  /**
   * One of two RecyclerViews in this layout. sourceList is the other, so the two must not be
   * swapped when adapters are attached.
   */
  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final LinearLayout stageLayout;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final LinearLayout coverLayout;

  @NonNull
  public final LinearLayout introLayout;

  @NonNull
  public final LinearLayout proofLayout;

  @NonNull
  public final ImageView frontPhoto;

  @NonNull
  public final ImageView secondPhoto;

  @NonNull
  public final EditText nicknameEdit;

  @NonNull
  public final EditText talentNicknameEdit;

  @NonNull
  public final TextView inviterNameText;

  /**
   * Public here, unlike the private rootLayout kept by the concrete find-path and price-message
   * bindings.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView thirdPhoto;

  @NonNull
  public final ImageView fourthPhoto;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView closeChannelIcon;

  @NonNull
  public final ImageView closeStageIcon;

  @NonNull
  public final TextView stageText;

  @NonNull
  public final TextView channelText;

  @NonNull
  public final ConstraintLayout stagePanel;

  @NonNull
  public final ConstraintLayout channelPanel;

  @NonNull
  public final TextView experienceText;

  @NonNull
  public final LinearLayout proofContainer;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final RecyclerView sourceList;

  @NonNull
  public final TextView introText;
  @NonNull
  public final TextView textView;
  @NonNull
  public final LinearLayout talentTitleLayout;
  @NonNull
  public final TextView inviterText;
  @NonNull
  public final TextView coverText;
  @NonNull
  public final TextView introTitle;

  /**
   * A BaseViewModelBinding, not the AbstractViewBinding used for the title bars of the other
   * screens in this package.
   */
  @NonNull
  public final BaseViewModelBinding titleBar;

  /**
   * Protected with no setter declared here, so the value comes only through subclass code.
   */
  @Bindable
  protected AnchorInfoViewModel viewModel;

  /**
   * Parameters follow the layout's view order, not the field order, and each stored argument goes
   * to the field of the same name. Swapping two arguments of one type, such as TextView,
   * LinearLayout or ImageView, still compiles but wires the wrong view to a field.
   */
  protected AnchorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, View line1, View line2, TextView submitText, LinearLayout frontPhotoLayout,
      RecyclerView channelList, LinearLayout stageLayout, LinearLayout channelLayout,
      LinearLayout coverLayout, LinearLayout introLayout, LinearLayout proofLayout,
      TextView textView, ImageView frontPhoto, ImageView secondPhoto, TextView titleText,
      EditText nicknameEdit, LinearLayout talentTitleLayout, EditText talentNicknameEdit,
      TextView inviterNameText, TextView inviterText, ConstraintLayout rootLayout,
      ImageView thirdPhoto, ImageView fourthPhoto, ImageView coverImage,
      ImageView closeChannelIcon, ImageView closeStageIcon, TextView stageText, TextView channelText,
      Barrier barrier, ConstraintLayout stagePanel, ConstraintLayout channelPanel,
      TextView coverText, TextView introTitle, TextView experienceText,
      LinearLayout proofContainer, TextView refreshText, RecyclerView sourceList,
      TextView introText, BaseViewModelBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitText = submitText;
    this.frontPhotoLayout = frontPhotoLayout;
    this.channelList = channelList;
    this.stageLayout = stageLayout;
    this.channelLayout = channelLayout;
    this.coverLayout = coverLayout;
    this.introLayout = introLayout;
    this.proofLayout = proofLayout;
    this.frontPhoto = frontPhoto;
    this.secondPhoto = secondPhoto;
    this.nicknameEdit = nicknameEdit;
    this.talentNicknameEdit = talentNicknameEdit;
    this.inviterNameText = inviterNameText;
    this.rootLayout = rootLayout;
    this.thirdPhoto = thirdPhoto;
    this.fourthPhoto = fourthPhoto;
    this.coverImage = coverImage;
    this.closeChannelIcon = closeChannelIcon;
    this.closeStageIcon = closeStageIcon;
    this.stageText = stageText;
    this.channelText = channelText;
    this.stagePanel = stagePanel;
    this.channelPanel = channelPanel;
    this.experienceText = experienceText;
    this.proofContainer = proofContainer;
    this.refreshText = refreshText;
    this.sourceList = sourceList;
    this.introText = introText;
    this.textView = textView;
    this.talentTitleLayout = talentTitleLayout;
    this.inviterText = inviterText;
    this.coverText = coverText;
    this.introTitle = introTitle;
    this.titleBar = titleBar;
  }
}
