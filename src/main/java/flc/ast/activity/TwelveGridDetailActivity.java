/*
 * Builds a twelve-cell picture grid and saves it as one PNG. initView sets up a three-column
 * RecyclerView and the top bar, and initData fills twelve coloured, empty cells. Tapping a cell
 * asks for storage permission, records the cell index in mCurrent and opens ChoosePicActivity for
 * a result. onActivityResult writes the returned path into that cell. On confirm the small icons
 * are hidden, and after a 500 ms delay the grid is captured, saved to the album and copied into
 * the private record folder, and the icons are shown again.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.TwelveAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.ActivityTwelveGridDetailBinding;

import gxry.hzgs.iasdg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class TwelveGridDetailActivity extends BaseAc<ActivityTwelveGridDetailBinding> {

    /**
     * Request code 200 links the launch in onItemClickCallback to the check in onActivityResult.
     */
    public final int ENTER_CHOOSE_SING_PIC_CODE = 200;
    private List<ColorBean> colorBeanList;
    private TwelveAdapter twelveAdapter;
    /**
     * Index of the cell that receives the next picked picture. It is written only in onGranted and
     * read in onActivityResult.
     */
    private int mCurrent;

    /**
     * Exactly twelve entries give four rows in the 3-column grid. Colours repeat, and every image
     * starts null, so all cells begin empty.
     */
    private void getColorData() {
        colorBeanList.add(new ColorBean("#EDE3E3", null, false));
        colorBeanList.add(new ColorBean("#EDD0D0", null, false));
        colorBeanList.add(new ColorBean("#F2AE80", null, false));
        colorBeanList.add(new ColorBean("#D5E7DC", null, false));
        colorBeanList.add(new ColorBean("#D3EBF3", null, false));
        colorBeanList.add(new ColorBean("#EDD0D0", null, false));
        colorBeanList.add(new ColorBean("#B4B8C4", null, false));
        colorBeanList.add(new ColorBean("#F2AE80", null, false));
        colorBeanList.add(new ColorBean("#D3EBF3", null, false));
        colorBeanList.add(new ColorBean("#D3EBF3", null, false));
        colorBeanList.add(new ColorBean("#EDD0D0", null, false));
        colorBeanList.add(new ColorBean("#B4B8C4", null, false));
    }

    @Override
    public void initData() {
        getColorData();
        twelveAdapter.setList(colorBeanList);
        // Relies on initView having already created colorBeanList and twelveAdapter.
        twelveAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlContainer);
        colorBeanList = new ArrayList<>();
        twelveAdapter = new TwelveAdapter();
        // Cell 0 is the default target before any tap.
        mCurrent = 0;
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        twelveAdapter = new TwelveAdapter();
        mDataBinding.recycleView.setAdapter(twelveAdapter);
        mDataBinding.topPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.topPart.tvTitle.setText("十二宫格");
        mDataBinding.topPart.ivConfirm.setVisibility(View.GONE);
        mDataBinding.topPart.rlConfirm.setVisibility(View.VISIBLE);
        mDataBinding.topPart.rlConfirm.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.rlConfirm) {
            showDialog("正在保存中...");
            // The small icons are hidden and the list redrawn before the capture, so the saved PNG
            // holds only the cells.
            twelveAdapter.hideLittleIcon = true;
            twelveAdapter.notifyDataSetChanged();
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    //延迟截图，等列表刷新隐藏小图标后再截取
                    mDataBinding.recycleView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.recycleView));
                        }
                    }, 500);
                }

                @Override
                public void accept(Bitmap bitmap) {
                    if (bitmap != null) {
                        //保存图片
                        FileP2pUtil.copyToPrivate(UriUtils.file2Uri(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)),
                                FileUtil.generateFilePath("/XXDEditRecord", ".png"));
                        dismissDialog();
                        ToastUtils.showShort("图片保存成功");
                        // The icons come back only after a successful save.
                        twelveAdapter.hideLittleIcon = false;
                        twelveAdapter.notifyDataSetChanged();
                    } else {
                        dismissDialog();
                        ToastUtils.showShort("图片保存失败，请重试...");
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is ignored, which leaves the grid unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == ENTER_CHOOSE_SING_PIC_CODE) {
                // The chooser returns the file path in the "path" extra.
                String path = data.getStringExtra("path");
                // The picked picture goes into the cell recorded on click. Only image changes and
                // the cell's colour is kept.
                ColorBean colorBean = colorBeanList.get(mCurrent);
                colorBean.image = path;
                // The same list is set again and then redrawn, so the updated cell shows its new
                // picture.
                twelveAdapter.setList(colorBeanList);
                twelveAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both the mCurrent update and the launch sit inside onGranted, so without the storage
        // permission neither happens.
        StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .reqPermissionDesc(getString(R.string.req_hint2))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    mCurrent = position;
                    // These static fields on ChoosePicActivity are set just before it is started.
                    ChoosePicActivity.hasPermission = true;
                    ChoosePicActivity.selectPhotoType = 7;
                    startActivityForResult(new Intent(mContext, ChoosePicActivity.class), ENTER_CHOOSE_SING_PIC_CODE);
                }
            }).request();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_twelve_grid_detail;
    }

}
