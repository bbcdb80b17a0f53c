/*
 * Picture-tools page. On setup it reports its top and bottom ad views to the event statistics
 * proxy and registers itself as the click listener for five tool buttons. A click asks for
 * external storage write permission with a tool-specific description. Only when that is granted
 * does it mark ChoosePicActivity as permitted, set its static selectPhotoType and start it. The
 * type codes are crop 1, adjust 2, filter 3, font 4 and background 5.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.ChoosePicActivity;
import flc.ast.databinding.FragmentPictureBinding;

import gxry.hzgs.iasdg.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class PictureFragment extends BaseNoModelFragment<FragmentPictureBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_picture;
    }

    @Override
    public void initView() {
        // Both ad containers are passed to the statistics proxy with the hosting activity before
        // any click handling is set up.
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.adTop);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.adBottom);
        // All five buttons share this fragment as their listener; onClickCallback tells them apart
        // by view id.
        mDataBinding.ivAdjust.setOnClickListener(this);
        mDataBinding.ivBackground.setOnClickListener(this);
        mDataBinding.ivFilter.setOnClickListener(this);
        mDataBinding.ivFont.setOnClickListener(this);
        mDataBinding.ivPicTailor.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAdjust://调整
                // Only onGranted is overridden, so this branch opens the picker only after the
                // permission is granted.
                StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE").reqPermissionDesc(getString(R.string.req_hint10)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // Both static fields are written before startActivity so the new screen
                        // can read them. They persist between launches, so every branch sets
                        // selectPhotoType itself.
                        ChoosePicActivity.hasPermission = true;
                        ChoosePicActivity.selectPhotoType = 2;
                        startActivity(ChoosePicActivity.class);
                    }
                }).request();
                break;
            case R.id.ivBackground://背景
                // Same flow as adjust, but with the req_hint7 description and type 5.
                StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE").reqPermissionDesc(getString(R.string.req_hint7)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        ChoosePicActivity.hasPermission = true;
                        ChoosePicActivity.selectPhotoType = 5;
                        startActivity(ChoosePicActivity.class);
                    }
                }).request();
                break;
            case R.id.ivFilter://滤镜
                StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE").reqPermissionDesc(getString(R.string.req_hint9)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        ChoosePicActivity.hasPermission = true;
                        ChoosePicActivity.selectPhotoType = 3;
                        startActivity(ChoosePicActivity.class);
                    }
                }).request();
                break;
            case R.id.ivFont://字体
                StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE").reqPermissionDesc(getString(R.string.req_hint8)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        ChoosePicActivity.hasPermission = true;
                        ChoosePicActivity.selectPhotoType = 4;
                        startActivity(ChoosePicActivity.class);
                    }
                }).request();
                break;
            case R.id.ivPicTailor://图片剪裁
                StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE").reqPermissionDesc(getString(R.string.req_hint6)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        ChoosePicActivity.hasPermission = true;
                        // Crop uses type 1, the lowest of the five codes.
                        ChoosePicActivity.selectPhotoType = 1;
                        startActivity(ChoosePicActivity.class);
                    }
                }).request();
                break;
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
