/*
 * Lets the user pick one of six publishing types for a square post and one of three privacy
 * options, then returns both to the caller. initViews restores earlier choices from the launching
 * intent. onClick and the adapter's child-click listener then update the type and comment_type
 * fields. Types 4 and 5 are reached only through the friend picker, whose result sets the type and
 * that type's friend list. Tapping the confirm view returns everything with result code 1026 and
 * closes the screen.
 */
package com.calvonex.petsns.main.tab3.addSquare.addSetting;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BaseActivity;
import com.calvonex.petsns.base.BasePresenter;
import com.calvonex.petsns.base.BaseView;
import com.calvonex.petsns.entity.CategoryEntity;
import com.calvonex.petsns.main.tab3.adapter.AddSquareSettingAdapter;
import com.calvonex.petsns.main.tab3.addSquare.selectFriend.SquareSelectFriendActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布广场设置
 */
public class AddSquareSettingActivity extends BaseActivity implements View.OnClickListener{

	/**
	 * These views are assigned by AddSquareSettingActivity_ViewBinding, so each field here needs a
	 * matching lookup there.
	 */
	@BindView(R.id.mToolbar)
	Toolbar mToolbar;
	@BindView(R.id.mTvTitle)
	TextView mTvTitle;
	@BindView(R.id.mTvConfirm)
	TextView mTvConfirm;
	@BindView(R.id.mRecyclerView)
	RecyclerView mRecyclerView;

	@BindView(R.id.iv_type1)
	ImageView iv_type1;
	@BindView(R.id.iv_type2)
	ImageView iv_type2;

	@BindView(R.id.iv_type3)
	ImageView iv_type3;
	@BindView(R.id.iv_type4)
	ImageView iv_type4;

	@BindView(R.id.iv_type5)
	ImageView iv_type5;
	@BindView(R.id.iv_type6)
	ImageView iv_type6;

	@BindView(R.id.iv_down)
	ImageView iv_down;
	@BindView(R.id.ll_more)
	LinearLayout ll_more;
	@BindView(R.id.tv_friends4)
	TextView tv_friends4;

	@BindView(R.id.tv_friends5)
	TextView tv_friends5;

	private AddSquareSettingAdapter mAdapter;			// Adapter
	/**
	 * Holds a value from 1 to 6, and changBg highlights the marker with the same number.
	 */
	private int type =1;						//发布类型
	private boolean is_show =false;             //是否显示more
	private String select_type ="";               //选好友

	/**
	 * Slot 1 belongs to type 4 and slot 2 to type 5. Keeping them separate means picking friends
	 * for one type does not overwrite the other type's list.
	 */
	private String user_ids1 ="";
	private String user_ids2 ="";
	private String friends1 ="";
	private String friends2 ="";
	/**
	 * Holds the id of the selected privacy row, "1", "2" or "3".
	 */
	private String comment_type = "";

	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();
		mImmersionBar.titleBar(mToolbar)
				.statusBarDarkFont(true,0.2f)
				.init();
		mToolbar.setNavigationIcon(R.drawable.icon_back_black);
		mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mTvTitle.setText("发布设置");
		mTvConfirm.setVisibility(View.VISIBLE);
		mTvConfirm.setTextColor(Color.parseColor("#179AFF"));
		mTvConfirm.setText("完成");
		mTvConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.text_bg));

	}

	@Override
	public BasePresenter createPresenter() {
		return null;
	}

    @Override
	public BaseView createView() {
		return null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_tab3_add_square_setting;
	}

	/**
	 * The adapter starts empty and receives the three privacy rows below. If comment_type is
	 * missing or empty, row "1" is selected and stored. Otherwise the matching row is marked, for
	 * example "2" selects the second row. An id that matches no row leaves every row unselected
	 * and keeps the id as given.
	 */
	@Override
	public void initViews() {
		mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		this.mAdapter = new AddSquareSettingAdapter(null);
		mRecyclerView.setAdapter(mAdapter);
		type = getIntent().getIntExtra("type",1);
		comment_type = getIntent().getStringExtra("comment_type");
		List<CategoryEntity> mList = new ArrayList<>();
		mList.add(new CategoryEntity("1","所有人"));
		mList.add(new CategoryEntity("2","我关注的人"));
		mList.add(new CategoryEntity("3","仅自己"));
		//初始设置隐私权限
		if (TextUtils.isEmpty(comment_type)){
			mList.get(0).setSelect(true);
			comment_type = mList.get(0).getId();
		}else {
			for (int i = 0; i < mList.size(); i++) {
				if (TextUtils.equals(comment_type,mList.get(i).getId())){
					mList.get(i).setSelect(true);
				}
			}
		}
		mAdapter.setList(mList);
		//初始设置判断是哪个权限
		switch(type){
			case 1:
				changBg(iv_type1);
				break;
			case 2:
				changBg(iv_type2);
				break;

			case 3:
				changBg(iv_type3);
				break;
			case 4:
				changBg(iv_type4);
				// is_show is still false here, so the toggle opens the more section. This keeps a
				// restored type 4 or 5 visible.
				is_show=!is_show;
				changeMore();
				break;

			case 5:
				changBg(iv_type5);
				is_show=!is_show;
				changeMore();

				break;
			case 6:
				changBg(iv_type6);
				break;
		}

		// Only the slot for the restored type is filled from the intent. The other slot stays
		// empty.
		if (type==4){
			user_ids1 = getIntent().getStringExtra("user_ids");
			friends1 = getIntent().getStringExtra("friends");
			tv_friends4.setVisibility(View.VISIBLE);
			tv_friends4.setText(friends1);
		}else if (type==5){
			user_ids2 = getIntent().getStringExtra("user_ids");
			friends2 = getIntent().getStringExtra("friends");
			tv_friends5.setVisibility(View.VISIBLE);
			tv_friends5.setText(friends2);
		}
	}

	@Override
	public void initListeners() {
		// Acts as single selection: every row is cleared, the tapped row is marked, and the whole
		// list is redrawn before its id becomes comment_type.
		mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				List<CategoryEntity> data = adapter.getData();
				int id = view.getId();
				if (id ==R.id.ll_layout){
					for (int i = 0; i < data.size(); i++) {
						data.get(i).setSelect(false);
					}
					data.get(position).setSelect(true);
					mAdapter.notifyDataSetChanged();
					comment_type = data.get(position).getId();
				}
			}
		});
	}

	@Override
	public void initData() {

	}

	/**
	 * Types 1, 2, 3 and 6 are applied at once. Types 4 and 5 only record which slot the picker
	 * should fill, and type changes later in the result callback.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id==R.id.ll_type1){
			this.type =1;
			changBg(iv_type1);
		}else if (id==R.id.ll_type2){
			this.type =2;
			changBg(iv_type2);

		}else if (id==R.id.ll_type3){
			this.type =3;
			changBg(iv_type3);

		}else if (id==R.id.ll_type4){
			//选好友
			select_type ="1";
			goSquareSelectFriendActivity();


		}else if (id==R.id.ll_type5){
			//选好友
			select_type ="2";
			goSquareSelectFriendActivity();

		}else if (id==R.id.ll_type6){

			this.type =6;
			changBg(iv_type6);

		}else if (id==R.id.mTvConfirm){
			Intent intent = new Intent();
			intent.putExtra("type",type);
			intent.putExtra("comment_type",comment_type);

			// Friend ids and names are sent only for type 4 or 5, taken from that type's slot.
			if (type==4){
				intent.putExtra("user_ids",user_ids1);
				intent.putExtra("friends",friends1);
			}else if (type==5){
				intent.putExtra("user_ids",user_ids2);
				intent.putExtra("friends",friends2);
			}
			setResult(1026,intent);
			finish();
		}else if (id==R.id.ll_type_more){
			// The more section can be toggled only while type is 1, 2 or 3. With 4, 5 or 6 the tap
			// does nothing.
			if (type<4){
				is_show=!is_show;
				changeMore();
			}

		}
	}

	/**
	 * The other markers are set INVISIBLE rather than GONE, so they keep their layout space. Only
	 * the given marker ends up visible.
	 */
	private void changBg(ImageView iv){
		iv_type1.setVisibility(View.INVISIBLE);
		iv_type2.setVisibility(View.INVISIBLE);
		iv_type3.setVisibility(View.INVISIBLE);
		iv_type4.setVisibility(View.INVISIBLE);
		iv_type5.setVisibility(View.INVISIBLE);
		iv_type6.setVisibility(View.INVISIBLE);
		iv.setVisibility(View.VISIBLE);
	}

	/**
	 * Both the section's visibility and the arrow icon follow is_show, so they always change
	 * together.
	 */
	private void changeMore(){
		ll_more.setVisibility(is_show?View.VISIBLE:View.GONE);
		iv_down.setImageResource(is_show?R.drawable.icon_square_setting_up:R.drawable.icon_square_setting_down);
	}

	/**
	 * Registered as a field initializer, so it exists before the activity starts. AndroidX
	 * requires that registration order.
	 */
	ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
				@Override
				public void onActivityResult(ActivityResult result) {
					// A result counts only when it carries data and code 1026. select_type "1"
					// fills slot 1 and sets type 4, and "2" fills slot 2 and sets type 5.
					if (result.getData() != null){
						if (result.getResultCode()==1026){
							String frindName = result.getData().getStringExtra("friends");
							String select_user_ids = result.getData().getStringExtra("user_ids");
							if (select_type.equals("1")){
								type =4;
								changBg(iv_type4);
								tv_friends4.setVisibility(View.VISIBLE);
								tv_friends4.setText(frindName);
								friends1 = frindName;
								user_ids1 = select_user_ids;
							}else if (select_type.equals("2")){
								type =5;
								changBg(iv_type5);

								tv_friends5.setVisibility(View.VISIBLE);
								tv_friends5.setText(frindName);
								friends2 = frindName;
								user_ids2 = select_user_ids;
							}
						}
					}

				}
			});


	/**
	 * Starts the picker with no extras, so earlier selections are not passed to it.
	 */
	public void goSquareSelectFriendActivity() {
		Intent intent = new Intent(mContext, SquareSelectFriendActivity.class);
		intentActivityResultLauncher.launch(intent);
	}

}
