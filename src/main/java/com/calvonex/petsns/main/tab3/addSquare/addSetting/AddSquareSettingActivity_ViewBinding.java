/*
 * Finds each view bound in AddSquareSettingActivity by its id and assigns it to the matching
 * field, then clears those fields again on unbind.
 */
package com.calvonex.petsns.main.tab3.addSquare.addSetting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvonex.petsns.R;

/**
 * 发布广场设置
 */
public class AddSquareSettingActivity_ViewBinding implements Unbinder {

	private AddSquareSettingActivity target;

	/**
	 * Uses the window's decor view as the root, so every id is searched across the whole activity
	 * layout.
	 */
	public AddSquareSettingActivity_ViewBinding(AddSquareSettingActivity target)
	{
		this(target,target.getWindow().getDecorView());
	}

	/**
	 * Each lookup finds the view by id and casts it to the given class. The quoted text names the
	 * field when a lookup fails.
	 */
	public AddSquareSettingActivity_ViewBinding(AddSquareSettingActivity target,View source)
	{
		this.target = target;

		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar,"field 'mToolbar'",Toolbar.class);
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle,"field 'mTvTitle'",TextView.class);
		target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mTvConfirm,"field 'mTvConfirm'",TextView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source,R.id.mRecyclerView,"field 'mRecyclerView'",RecyclerView.class);

		target.iv_type1 = Utils.findRequiredViewAsType(source, R.id.iv_type1,"field 'iv_type1'",ImageView.class);
		target.iv_type2 = Utils.findRequiredViewAsType(source, R.id.iv_type2,"field 'iv_type2'",ImageView.class);

		target.iv_type3 = Utils.findRequiredViewAsType(source, R.id.iv_type3,"field 'iv_type3'",ImageView.class);
		target.iv_type4 = Utils.findRequiredViewAsType(source, R.id.iv_type4,"field 'iv_type4'",ImageView.class);

		target.iv_type5 = Utils.findRequiredViewAsType(source, R.id.iv_type5,"field 'iv_type5'",ImageView.class);
		target.iv_type6 = Utils.findRequiredViewAsType(source, R.id.iv_type6,"field 'iv_type6'",ImageView.class);

		target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down,"field 'iv_down'",ImageView.class);
		target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more,"field 'll_more'",LinearLayout.class);

		target.tv_friends4 = Utils.findRequiredViewAsType(source, R.id.tv_friends4,"field 'tv_friends4'",TextView.class);
		target.tv_friends5 = Utils.findRequiredViewAsType(source, R.id.tv_friends5,"field 'tv_friends5'",TextView.class);

	}

	/**
	 * Clears target before the fields, so a second call finds null and throws. Setting each field
	 * to null stops the activity from holding its views after unbinding.
	 */
	@Override
	public void unbind()
	{
		AddSquareSettingActivity target = this.target;
		if(target==null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mToolbar = null;
		target.mTvTitle = null;
		target.mTvConfirm = null;
		target.mRecyclerView = null;
		target.iv_type1 = null;
		target.iv_type2 = null;

		target.iv_type3 = null;
		target.iv_type4 = null;

		target.iv_type5 = null;
		target.iv_type6 = null;

		target.iv_down = null;
		target.ll_more = null;

		target.tv_friends4 = null;
		target.tv_friends5 = null;

	}
}
