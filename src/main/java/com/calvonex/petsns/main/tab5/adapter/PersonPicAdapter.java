/*
 * Binds a grid of photo slots from CategoryEntity items. A slot with no usable URL shows a
 * placeholder with its icon and title, and a slot with a URL shows the loaded photo and a delete
 * icon. Each image is sized to a square a third of the screen width, less a fixed margin. Taps on
 * the delete icon and on the cell container go to the host's child-click listener. Only items with
 * id "1" use the status text or status icon, chosen by is_real_pic.
 */
package com.calvonex.petsns.main.tab5.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calvonex.petsns.R;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.utils.ScreenUtils;

import java.util.List;

public class PersonPicAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {

  public PersonPicAdapter(List<CategoryEntity> list) {
    super(R.layout.item_tab5_person_pic, list);
    // Clicks on these two views reach the child-click listener the host sets, not the item click
    // listener.
    addChildClickViewIds(R.id.iv_del, R.id.rly_layout);
  }

  @Override
  protected void convert(BaseViewHolder holder, CategoryEntity item) {

    RelativeLayout rly_layout = holder.getView(R.id.rly_layout);

    ImageView iv_head = holder.getView(R.id.iv_head);
    ViewGroup.LayoutParams z_layoutParams = iv_head.getLayoutParams();
    // The square's side is worked out on every bind because holders are recycled; for example, a
    // 1080 px screen at density 3 gives dp2px(62)=186, so (1080-186)/3 = 298 px for both width and
    // height.
    z_layoutParams.width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(62)) / 3;
    z_layoutParams.height = z_layoutParams.width;
    iv_head.setLayoutParams(z_layoutParams);

    LinearLayout ll_label = holder.getView(R.id.ll_label);
    ImageView iv_label = holder.getView(R.id.iv_label);
    TextView tv_label = holder.getView(R.id.tv_label);

    TextView tv_status = holder.getView(R.id.tv_status);
    ImageView iv_shipai = holder.getView(R.id.iv_shipai);
    ImageView iv_del = holder.getView(R.id.iv_del);

    // A URL counts as missing when it is null, empty or shorter than three characters; such slots
    // show the placeholder label instead of a photo.
    if (TextUtils.isEmpty(item.getUrl()) || item.getUrl().length() < 3){
      //未上传图片时显示添加入口
      ll_label.setVisibility(View.VISIBLE);
      // INVISIBLE rather than GONE keeps the sized image's space, so an empty slot occupies the
      // same area as a filled one.
      iv_head.setVisibility(View.INVISIBLE);
      iv_del.setVisibility(View.GONE);

      tv_status.setVisibility(View.GONE);
      iv_shipai.setVisibility(View.GONE);

      iv_label.setImageResource(item.getRes_id());
      tv_label.setText(item.getTitle());
      // Ids "1" and "2" get the same highlighted text colour and outlined background; every other
      // id gets the dimmer colour and the plain outline.
      if (TextUtils.equals(item.getId(), "1")) {
        tv_label.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
        rly_layout.setBackgroundResource(R.drawable.button_white_text_line_bg5);
      } else if (TextUtils.equals(item.getId(), "2")){
        tv_label.setTextColor(ContextCompat.getColor(getContext(), R.color.text_bg));
        rly_layout.setBackgroundResource(R.drawable.button_white_text_line_bg5);
      } else {
        tv_label.setTextColor(ContextCompat.getColor(getContext(), R.color.translucent_50_black_color));
        rly_layout.setBackgroundResource(R.drawable.button_white_line_bg5);
      }

    } else {
      //图片展示
      ll_label.setVisibility(View.GONE);
      iv_head.setVisibility(View.VISIBLE);
      iv_del.setVisibility(View.VISIBLE);

      //处理状态下
      if (TextUtils.equals(item.getId(), "1")) {
        if (TextUtils.equals("1", item.getIs_real_pic())) {
          tv_status.setVisibility(View.GONE);
          iv_shipai.setVisibility(View.VISIBLE);
        } else {
          tv_status.setVisibility(View.VISIBLE);
          iv_shipai.setVisibility(View.GONE);
        }
      } else {
        tv_status.setVisibility(View.GONE);
        iv_shipai.setVisibility(View.GONE);
      }

      if (!TextUtils.isEmpty(item.getUrl()) && item.getUrl().length() > 3) {
        Glide.with(getContext())
            .load(item.getUrl())
            .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(5)))
            .into(iv_head);
      }
      // Clearing the background removes an outline that a recycled holder may still carry from the
      // placeholder state.
      rly_layout.setBackground(null);
    }
  }
}
