/*
 * Shows the read-only details of one pet center handed in through the intent, then refreshes them
 * from the view model. initView reads the PetCenterInfo extra, keeps its user id, binds it at once
 * and starts observing requestPetCenterInfo. getData then asks the view model for fresh data by
 * that user id, and each result is bound again through the same bindData. bindData fills the text
 * fields, wires the location, proof-material and avatar views, and picks labels and click targets
 * from the status string. Taps lead to the certification list, the donation list, a location
 * screen or a certification popup, and each of these receives the same info object.
 */
package com.calvonex.petsns.module.wander.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.base.BasicVbActivity;
import com.calvonex.petsns.databinding.ActivityPetCenterCertificationInfoBinding;
import com.calvonex.petsns.module.location.LocationDetailActivity;
import com.calvonex.petsns.module.wander.bean.PetCenterInfo;
import com.calvonex.petsns.module.wander.ui.vm.PetCenterCertificationVm;
import com.calvonex.petsns.utils.PopupUtil;
import com.calvonex.petsns.widget.pictureView.LookPictureUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class PetCenterCertificationInfoActivity extends BasicVbActivity<ActivityPetCenterCertificationInfoBinding> {
    private PetCenterCertificationVm viewModel;
    private PetCenterInfo petCenterInfo;
    private String targetUserId;

    /**
     * The "info" key must match the one initView reads back with getParcelableExtra, or the screen
     * opens with nothing bound.
     */
    public static void startActivity(Context context, PetCenterInfo info) {
        Intent intent = new Intent(context, PetCenterCertificationInfoActivity.class);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();

        // Pads the custom title layout by the status bar height so the title content starts below
        // the status bar.
        int statuBarHeight = ImmersionBar.getStatusBarHeight(this);
        binding.titleBar.mLayTitle.setPadding(0, statuBarHeight, 0, 0);

        binding.titleBar.mToolbar.setNavigationIcon(R.drawable.icon_back_black);
        binding.titleBar.mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.mTvTitle.setText(getResources().getString(R.string.string_pet_center));

        viewModel = new ViewModelProvider(this).get(PetCenterCertificationVm.class);

        // This is null when the activity is started without the extra; then targetUserId stays
        // null, bindData returns at once and getData sends no request.
        petCenterInfo = getIntent().getParcelableExtra("info");
        if (petCenterInfo != null) {
            targetUserId = petCenterInfo.getUser_id();
        }
        bindData(petCenterInfo);
        // Observing after the first bind means the intent data shows at once, and any later view
        // model result overwrites it through the same method.
        observeData();
    }

    @Override
    public void getData() {
        // Uses the user id captured in initView, so it depends on initView having run first; with
        // no id nothing is fetched and the screen keeps whatever the intent supplied.
        if (targetUserId != null) {
            viewModel.getPetCenterInfo(this, targetUserId);
        }
    }

    private void observeData() {
        viewModel.requestPetCenterInfo.observe(this, this::bindData);
    }

    /**
     * Each text field is set only when its value is non-null, so a refresh with partial data keeps
     * the text from an earlier bind instead of clearing it.
     */
    private void bindData(final PetCenterInfo info) {
        if (info == null) {
            return;
        }
        if (info.getName() != null) {
            binding.etName.setText(info.getName());
        }
        if (info.getAddress() != null) {
            binding.etAddress.setText(info.getAddress());
        }
        if (info.getPerson_in_charge() != null) {
            binding.etLxrName.setText(info.getPerson_in_charge());
        }

        if (info.getPhone() != null) {
            binding.etLxfs.setText(maskPhone(info.getPhone()));
        }
        if (info.getAdopt_count() != null) {
            binding.etPetNum.setText(info.getAdopt_count());
        }
        if (info.getSquare_measure() != null) {
            binding.etMj.setText(info.getSquare_measure());
        }

        // An empty or "0" value shows a grey zero and sets no listener; any other value, such as
        // "25", is shown in blue as 25 followed by a tap hint, and tapping it opens the donation
        // list.
        if (!TextUtils.isEmpty(info.getReceived_love_value())
                && !TextUtils.equals("0", info.getReceived_love_value())) {
            binding.etReceivingDonations.setTextColor(Color.parseColor("#ff179aff"));
            binding.etReceivingDonations.setText(String.format("%s 爱心币(点击查看)", info.getReceived_love_value()));
            binding.etReceivingDonations.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoLoveValueListActivity(info);
                }
            });
        } else {
            binding.etReceivingDonations.setTextColor(Color.parseColor("#333333"));
            binding.etReceivingDonations.setText("0 爱心币");
        }
        // Formatting with %s turns a null base location into the text "null" instead of leaving
        // the view empty.
        binding.tvBaseLocation.setText(String.format("%s", info.getBase_location()));

        binding.tvBaseLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), LocationDetailActivity.class);
                // The coordinates and address go under the lat, lng and address keys for
                // LocationDetailActivity to read.
                intent.putExtra("lat", info.getLat());
                intent.putExtra("lng", info.getLng());
                intent.putExtra("address", info.getBase_location());
                startActivity(intent);
            }
        });

        binding.tvProofMaterialsStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Proof materials are a comma-separated string that is split into a list and
                // previewed from the first entry. Any exception, such as a null string, is caught
                // and printed, so the tap then does nothing.
                try {
                    String proofMaterials = info.getProof_materials();
                    String[] split = proofMaterials.split(",");
                    ArrayList<String> stringArrayList = new ArrayList<>(Arrays.asList(split));
                    LookPictureUtils.previewStringPhoto(PetCenterCertificationInfoActivity.this, stringArrayList, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The default head icon is shown both while the avatar loads and when it fails to load.
        Glide.with(this).load(info.getAvatar())
                .placeholder(R.drawable.icon_head)
                .error(R.drawable.icon_head)
                .into(binding.ivPetIcon);

        // A null status is mapped to the empty string because switching on a null String throws a
        // NullPointerException; the empty string then falls into the default case.
        switch (info.getStatus() == null ? "" : info.getStatus()) {
            // Cases "1" and "2" show the same grey uncertified text and differ only in the status
            // wording; neither one sets click listeners.
            case "1":
                binding.etStatus.setText("审核中");
                binding.etCertification.setTextColor(Color.parseColor("#333333"));
                binding.etCertification.setText("未认证");
                binding.tvCertificate.setText("审核中");
                break;
            case "2":
                binding.etStatus.setText("审核未通过");
                binding.etCertification.setTextColor(Color.parseColor("#333333"));
                binding.etCertification.setText("未认证");
                binding.tvCertificate.setText("审核未通过");
                break;
            // Case "3" shows progress as auth_user_count/auth_need_count, so 2 of 5 reads as 2/5
            // followed by a tap hint, and tapping the progress opens the certification list.
            case "3":
                binding.tvNotice.setText("该基地还需要完成真实性认证后才可以接受捐助，请点击下方按钮帮助TA进行认证");
                binding.etStatus.setText("待认证");
                binding.etCertification.setTextColor(Color.parseColor("#ff179aff"));
                binding.etCertification.setText(String.format("%s/%s(点击查看)", info.getAuth_user_count(), info.getAuth_need_count()));
                binding.etCertification.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoPetCenterCertificationListActivity(info);
                    }
                });

                // The owner, whose App.getUserId_2 value equals the center's user_id, gets a
                // button that opens the certification list. Everyone else gets a button that opens
                // the donate-certification popup for this center.
                if (TextUtils.equals(App.getUserId_2(), info.getUser_id())) {
                    binding.tvCertificate.setText("查看认证");
                    binding.tvCertificate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gotoPetCenterCertificationListActivity(info);
                        }
                    });
                } else {
                    binding.tvCertificate.setText("帮TA认证");
                    binding.tvCertificate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PopupUtil.newInstance().showDonateCertification(PetCenterCertificationInfoActivity.this, "", info);
                        }
                    });
                }
                break;
            // Case "4" shows the same clickable progress, but its button opens the donation list
            // instead.
            case "4":
                binding.tvNotice.setText("该流浪动物基地为实际经营场所及场地信息均为真实存在。本人承诺如有虚假认证，本人愿承担相应的责任。");
                binding.etStatus.setText("已认证");
                binding.etCertification.setText(String.format("%s/%s(点击查看)", info.getAuth_user_count(), info.getAuth_need_count()));
                binding.etCertification.setTextColor(Color.parseColor("#ff179aff"));
                binding.etCertification.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoPetCenterCertificationListActivity(info);
                    }
                });
                binding.tvCertificate.setText("查看捐赠");
                binding.tvCertificate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoLoveValueListActivity(info);
                    }
                });
                break;
            // Any other status, including a null one, blanks the certification text and hides the
            // certificate button.
            default:
                binding.etStatus.setText("未申请");
                binding.etCertification.setText("");
                binding.tvCertificate.setVisibility(View.GONE);
        }
    }

    /**
     * Both navigation helpers pass the whole info object under "info", so the target screens read
     * the same key this activity uses.
     */
    private void gotoPetCenterCertificationListActivity(PetCenterInfo info) {
        Intent intent = new Intent(this, PetCenterCertificationListActivity.class);
        intent.putExtra("info", info);
        startActivity(intent);
    }

    private void gotoLoveValueListActivity(PetCenterInfo info) {
        Intent intent = new Intent(this, LoveValueListActivity.class);
        intent.putExtra("info", info);
        startActivity(intent);
    }

    // Keeps the first 3 and last 4 digits, hiding the middle with asterisks
    public static String maskPhone(String phone) {
        // For an 11-digit number such as 13812345678 the result is 138****5678. Strings shorter
        // than seven characters come back unchanged, and null becomes an empty string.
        if (phone == null) {
            return "";
        }
        if (phone.length() < 7) {
            return phone;
        }

        String prefix = phone.substring(0, 3);
        String suffix = phone.substring(phone.length() - 4);

        return prefix + "****" + suffix;
    }
}
