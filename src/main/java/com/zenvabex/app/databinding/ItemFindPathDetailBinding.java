/*
 * Holds the views of a path detail row: a check mark, a normal-point icon, title and description
 * texts, and edit and highlight icons. It also holds four nullable variables, checked,
 * highlighted, pathDetail and editable, which a concrete subclass sets and binds.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zenvabex.app.model.mine.Path;

/**
 * Binding base of layout item_find_path_detail (built by PathDetailBinding): its views and variables.
 */
public abstract class ItemFindPathDetailBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final ImageView normalPointPathIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final ImageView highlightIv;

  // variables
  @Bindable
  protected Boolean checked;

  @Bindable
  protected Boolean highlighted;

  @Bindable
  protected Path.PathDetail pathDetail;

  @Bindable
  protected Boolean editable;

  /**
   * The views are kept in final fields in the order received. titleTv and descTv share a type, so
   * the caller's order must match.
   */
  protected ItemFindPathDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView checkIv
      , ImageView normalPointPathIv
      , TextView titleTv
      , TextView descTv
      , ImageView editIv
      , ImageView highlightIv
      ) {
    // _localFieldCount tells the base class how many observed fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIv = checkIv;
    this.normalPointPathIv = normalPointPathIv;
    this.titleTv = titleTv;
    this.descTv = descTv;
    this.editIv = editIv;
    this.highlightIv = highlightIv;
  }

  /**
   * The three flags are boxed Boolean, so null is a possible value that is distinct from false.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setHighlighted(@Nullable Boolean highlighted);

  public abstract void setPathDetail(@Nullable Path.PathDetail pathDetail);

  public abstract void setEditable(@Nullable Boolean editable);
}
