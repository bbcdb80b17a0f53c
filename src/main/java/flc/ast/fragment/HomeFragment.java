/*
 * Builds the home page. The four entry images and the template grid share this fragment's click
 * handlers, and every entry except the twelve grid goes through choosePicture, which asks for
 * storage permission and opens ChoosePicActivity once it is granted. Settings travel to the picker
 * in static fields of ChoosePicActivity and CutoutActivity, so they must be written before the
 * picker starts.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.ChoosePicActivity;
import flc.ast.activity.CutoutActivity;
import flc.ast.activity.TwelveGridActivity;
import flc.ast.adapter.CutoutAdapter;
import flc.ast.bean.CutoutBackgroundBean;
import flc.ast.databinding.FragmentHomeBinding;

import gxry.hzgs.iasdg.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Home page: entries for cutout, ID photo, long image and twelve grid, and the cutout templates
 * (the twelve bundled backgrounds). Picker entries ask storage permission like PictureFragment.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * Adapter of the template grid. initData fills it, and the item callback reads the clicked
     * bean back from it.
     */
    private CutoutAdapter mTemplateAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.ivCutout.setOnClickListener(this);
        mDataBinding.ivIDPhoto.setOnClickListener(this);
        mDataBinding.ivLongImage.setOnClickListener(this);
        mDataBinding.ivTwelveGrid.setOnClickListener(this);
        // Three columns, so the twelve templates fill four rows.
        mDataBinding.rvTemplate.setLayoutManager(new GridLayoutManager(mContext, 3));
        mTemplateAdapter = new CutoutAdapter();
        mDataBinding.rvTemplate.setAdapter(mTemplateAdapter);
        mTemplateAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The same backgrounds as CutoutActivity's indices 1..12.
        List<CutoutBackgroundBean> list = new ArrayList<>();
        // Each bean pairs a list thumbnail with the background it applies; checked starts false
        // for all twelve.
        list.add(new CutoutBackgroundBean(R.drawable.xbj1, R.drawable.bj1, false));
        list.add(new CutoutBackgroundBean(R.drawable.xbj2, R.drawable.bj2, false));
        list.add(new CutoutBackgroundBean(R.drawable.xbj3, R.drawable.bj3, false));
        list.add(new CutoutBackgroundBean(R.drawable.xbj4, R.drawable.bj4, false));
        list.add(new CutoutBackgroundBean(R.drawable.xbj5, R.drawable.bj5, false));
        list.add(new CutoutBackgroundBean(R.drawable.xbj6, R.drawable.bj6, false));
        list.add(new CutoutBackgroundBean(R.drawable.xbj7, R.drawable.bj7, false));
        list.add(new CutoutBackgroundBean(R.drawable.xbj8, R.drawable.bj8, false));
        list.add(new CutoutBackgroundBean(R.drawable.xbj9, R.drawable.bj9, false));
        list.add(new CutoutBackgroundBean(R.drawable.xbj10, R.drawable.bj10, false));
        list.add(new CutoutBackgroundBean(R.drawable.xbj11, R.drawable.bj11, false));
        list.add(new CutoutBackgroundBean(R.drawable.xbj12, R.drawable.bj12, false));
        mTemplateAdapter.setList(list);
    }

    @Override
    public void onClickCallback(View view) {
        // Each entry passes its own type to the picker: 9 for cutout, 8 for ID photo and 6 for
        // long image, while templates pass 11.
        switch (view.getId()) {
            case R.id.ivCutout://抠图
                // The plain cutout entry sets the static isTemple flag to false before the picker
                // starts, since the flag outlives each screen.
                CutoutActivity.isTemple = false;
                choosePicture(9);
                break;
            case R.id.ivIDPhoto://证件照
                choosePicture(8);
                break;
            case R.id.ivLongImage://拼长图
                choosePicture(6);
                break;
            case R.id.ivTwelveGrid://十二宫格
                // The twelve grid opens directly, with no permission request and no picker.
                startActivity(TwelveGridActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A template: ChoosePicActivity shifts the position by one for CutoutActivity's list.
        ChoosePicActivity.TemplePosition = position;
        // For example, tapping the first template stores position 0 and R.drawable.bj1. Both are
        // set before the permission request, so they are in place when the picker opens.
        ChoosePicActivity.TempleBackground = mTemplateAdapter.getItem(position).backgroundRes;
        choosePicture(11);
    }

    private void choosePicture(int type) {
        // Only onGranted is given here, so nothing in this method opens the picker if permission
        // is refused.
        StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE").reqPermissionDesc(getString(R.string.req_hint10)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                // The static fields are written before startActivity so they are set when
                // ChoosePicActivity starts. type is the entry's number, captured from the call.
                ChoosePicActivity.hasPermission = true;
                ChoosePicActivity.selectPhotoType = type;
                startActivity(ChoosePicActivity.class);
            }
        }).request();
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
