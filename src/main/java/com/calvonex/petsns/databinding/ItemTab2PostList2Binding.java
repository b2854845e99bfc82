/*
 * Gives one item_tab2_post_list2 row typed references to its child views, so they can be filled
 * without searching again. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up every required child by ID in a fixed order and hands the results to the
 * private constructor. Fields are final and set once, so a binding stays tied to the one tree it
 * was made from. A layout missing any required child fails inside bind, with an exception naming
 * that child, rather than later when a field is read.
 */
package com.calvonex.petsns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.CircleImageView;

/**
 * Only bind calls the private constructor, so every public field is non-null whenever a caller
 * holds an instance.
 */
public final class ItemTab2PostList2Binding implements ViewBinding {
    /**
     * Top of the row's tree. bind casts the incoming view to LinearLayout, so a root of any other
     * type throws ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView ivIsAuthentication;

    @NonNull
    public final ImageView ivVipPic;

    @NonNull
    public final LinearLayout llContent;

    /**
     * Same object as rootView: bind stores the cast root here instead of searching by ID, so
     * padding or listeners set through either field act on one view.
     */
    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final LinearLayout llNum;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final RecyclerView rvUser;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBm;

    @NonNull
    public final TextView tvBmNum;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vEnd;

    /**
     * Only stores arguments; every check has already passed in bind before this runs.
     */
    private ItemTab2PostList2Binding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHead,
            @NonNull ImageView ivIsAuthentication, @NonNull ImageView ivVipPic, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llLayout, @NonNull LinearLayout llNum, @NonNull RecyclerView rvContent,
            @NonNull RecyclerView rvUser, @NonNull TextView tvAddress, @NonNull TextView tvBm,
            @NonNull TextView tvBmNum, @NonNull TextView tvDistance, @NonNull TextView tvNickname,
            @NonNull TextView tvNum, @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull View vEnd) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivIsAuthentication = ivIsAuthentication;
        this.ivVipPic = ivVipPic;
        this.llContent = llContent;
        this.llLayout = llLayout;
        this.llNum = llNum;
        this.rvContent = rvContent;
        this.rvUser = rvUser;
        this.tvAddress = tvAddress;
        this.tvBm = tvBm;
        this.tvBmNum = tvBmNum;
        this.tvDistance = tvDistance;
        this.tvNickname = tvNickname;
        this.tvNum = tvNum;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vEnd = vEnd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater cannot give the root layout params from a container, and
     * nothing is attached.
     */
    @NonNull
    public static ItemTab2PostList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent reaches the inflater only so the root gets matching layout params. Attachment is
     * always off there and is done by hand afterwards, so parent must be non-null whenever
     * attachToParent is true.
     */
    @NonNull
    public static ItemTab2PostList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tab2_post_list2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after addView, so if a child is missing, the exception comes after the root
        // has already joined parent.
        return bind(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches the views below rootView but
     * not rootView itself. On the first null, control breaks out of the labeled block with id
     * still set to the ID that failed.
     */
    @NonNull
    public static ItemTab2PostList2Binding bind(@NonNull View rootView) {
        int id;
        // Leaving this block normally means all seventeen lookups succeeded and the return ran;
        // every break jumps straight to the error code after it.
        missingId: {
            id = R.id.iv_head;
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_is_authentication;
            ImageView ivIsAuthentication = ViewBindings.findChildViewById(rootView, id);
            if (ivIsAuthentication == null) {
                break missingId;
            }

            id = R.id.iv_vip_pic;
            ImageView ivVipPic = ViewBindings.findChildViewById(rootView, id);
            if (ivVipPic == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            // The root fills the llLayout role, so it is cast rather than looked up; the child
            // search would never match the root's own ID.
            LinearLayout llLayout = (LinearLayout) rootView;

            id = R.id.ll_num;
            LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
            if (llNum == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.rv_user;
            RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
            if (rvUser == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_bm;
            TextView tvBm = ViewBindings.findChildViewById(rootView, id);
            if (tvBm == null) {
                break missingId;
            }

            id = R.id.tv_bm_num;
            TextView tvBmNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBmNum == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_end;
            View vEnd = ViewBindings.findChildViewById(rootView, id);
            if (vEnd == null) {
                break missingId;
            }

            return new ItemTab2PostList2Binding((LinearLayout) rootView, ivHead, ivIsAuthentication, ivVipPic,
                    llContent, llLayout, llNum, rvContent, rvUser, tvAddress, tvBm, tvBmNum, tvDistance, tvNickname,
                    tvNum, tvStatus, tvTime, tvTitle, vEnd);
        }
        // getResourceName turns the failed ID into its full resource name. For example, with
        // tv_status absent from the layout, id still holds that ID here, and the message ends with
        // its name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
