/*
 * Lets the user pick gallery photos and hands them to the next editing screen, chosen by the
 * static selectPhotoType that the caller sets before starting this activity. initView builds the
 * four-column grid and its adapter, then initData loads the device's media in the background and
 * fills the grid. With type 6 the user toggles up to ten photos, which are mirrored into the
 * shared SelectMediaHolder.selectedList and sent on as a list. Every other type keeps a single
 * choice in mCurrent and mCurrentPath. The confirm button either writes that path into a static
 * field of the target activity and starts it, or returns it as a result.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.jigsaw.pinct.BasePinChangTuActivity;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaLoader;
import com.stark.picselect.utils.SelectMediaHolder;

import flc.ast.BaseAc;
import flc.ast.adapter.ChoosePhotoAdapter;
import flc.ast.bean.SelectedPhotoBean;
import flc.ast.databinding.ActivityChoosePicBinding;

import gxry.hzgs.iasdg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class ChoosePicActivity extends BaseAc<ActivityChoosePicBinding> {
    /**
     * Backing list for the grid; it is created in initView and filled once the media load
     * completes.
     */
    private List<SelectMediaEntity> mSelectMediaEntityList;

    private ChoosePhotoAdapter choosePhotoAdapter;
    /**
     * Adapter index of the single checked photo; it starts at 0 so the first tap has an item to
     * uncheck.
     */
    private int mCurrent;

    /**
     * Path of the single chosen photo; it stays null until a tap in single-select mode, and
     * confirm checks that.
     */
    private String mCurrentPath;
    /**
     * Photos checked in multi-select mode (type 6), kept in step with
     * SelectMediaHolder.selectedList and used to enforce the ten-photo cap.
     */
    private List<SelectedPhotoBean> mSelectMediaBeans;
    /**
     * Set from outside; when false, initData hides the grid and confirm button and shows the
     * no-permission view, whatever the load returned.
     */
    public static boolean hasPermission;

    /**
     * Chooses what confirm does: 6 is multi-select for the long merge, 7 and 10 return the path as
     * a result, 11 opens the cutout screen in template mode, and the other values open their own
     * editor.
     */
    public static int selectPhotoType;

    public static Integer TempleBackground;

    public static boolean isTemple = false;

    /**
     * Template background index passed on to CutoutActivity for type 11.
     */
    public static int TemplePosition;

    @Override
    public int onCreate() {
        return R.layout.activity_choose_pic;
    }

    @Override
    public void initData() {
        // RxUtil runs doBackground, and the list it emits reaches accept, which uses the list and
        // adapter created in initView.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // Loads the media of the kind given by 1 through MediaLoader.
                emitter.onNext(MediaLoader.loadMedia(mContext, 1));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                if (list == null || list.size() == 0) {
                    mDataBinding.notDataView.setVisibility(View.VISIBLE);
                    mDataBinding.photoAlbumList.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.notDataView.setVisibility(View.GONE);
                    mDataBinding.photoAlbumList.setVisibility(View.VISIBLE);
                    mSelectMediaEntityList.addAll(list);
                    choosePhotoAdapter.setNewInstance(mSelectMediaEntityList);
                }
                // The permission check comes after the empty-data branch, so when permission is
                // missing it overrides the visibility that branch set.
                if (hasPermission) {
                    mDataBinding.notPermissionView.setVisibility(View.GONE);
                    mDataBinding.photoAlbumList.setVisibility(View.VISIBLE);
                    mDataBinding.topPart.ivConfirm.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.photoAlbumList.setVisibility(View.GONE);
                    mDataBinding.notDataView.setVisibility(View.GONE);
                    mDataBinding.notPermissionView.setVisibility(View.VISIBLE);
                    mDataBinding.topPart.ivConfirm.setVisibility(View.GONE);
                }
                // For the merge flow, the holder's shared media list is emptied once the grid has
                // its own copy.
                if (selectPhotoType == 6) {
                    SelectMediaHolder.mediaList.clear();
                }
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        mCurrent = 0;
        mSelectMediaBeans = new ArrayList<>();
        mSelectMediaEntityList = new ArrayList<>();
        mDataBinding.topPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.topPart.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
        mDataBinding.topPart.tvTitle.setText("选择图片");
        mDataBinding.topPart.ivConfirm.setOnClickListener(this);
        mDataBinding.photoAlbumList.setLayoutManager(new GridLayoutManager(this, 4));
        choosePhotoAdapter = new ChoosePhotoAdapter();
        mDataBinding.photoAlbumList.setAdapter(choosePhotoAdapter);
        choosePhotoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivConfirm) {
            // A null path means no single photo was chosen, so only the multi-select merge flow
            // can go on from here.
            if (mCurrentPath == null) {
                if (selectPhotoType == 6) {
                    ArrayList<String> list = new ArrayList<>();
                    for (SelectMediaEntity entity : SelectMediaHolder.selectedList) {
                        list.add(entity.getPath());
                    }
                    // The merge needs at least two photos; one or none shows a tip instead.
                    if (list.size() < 2) {
                        Toast.makeText(mContext, getString(R.string.split_tips1), Toast.LENGTH_SHORT).show();
                    } else {
                        BasePinChangTuActivity.start(mContext, LongMergeActivity.class, list, true);
                    }
                } else {
                    ToastUtils.showShort("请先选择图片后再操作");
                }
            } else {
                // Each branch passes the path through a static field of the target activity before
                // starting it, so the target reads the field at its own start.
                if (selectPhotoType == 1) {
                    PicTailorActivity.tailorPath = mCurrentPath;
                    startActivity(PicTailorActivity.class);
                } else if (selectPhotoType == 2) {
                    PicAdjustActivity.enhancePath = choosePhotoAdapter.getItem(mCurrent).getPath();
                    startActivity(PicAdjustActivity.class);
                } else if (selectPhotoType == 3) {
                    PicFilterActivity.enhancePath = mCurrentPath;
                    startActivity(PicFilterActivity.class);
                } else if (selectPhotoType == 4) {
                    PicFontActivity.selectPicUrl = mCurrentPath;
                    startActivity(PicFontActivity.class);
                } else if (selectPhotoType == 5) {
                    PicBackgroundActivity.framePath = mCurrentPath;
                    startActivity(PicBackgroundActivity.class);
                } else if (selectPhotoType == 7) {
                    // Type 7 returns the path under the key "path" and closes this screen.
                    Intent intent = new Intent();
                    intent.putExtra("path", mCurrentPath);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (selectPhotoType == 8) {
                    IDPhotoActivity.photoUrl = mCurrentPath;
                    startActivity(IDPhotoActivity.class);
                }else if(selectPhotoType==9){
                    CutoutActivity.photoUrl = mCurrentPath;
                    startActivity(CutoutActivity.class);
                } else if(selectPhotoType == 10){
                    // Type 10 returns under "photoUrl", the key CutoutActivity reads for its album
                    // background.
                    Intent intent = new Intent();
                    intent.putExtra("photoUrl", mCurrentPath);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if(selectPhotoType == 11){
                    CutoutActivity.isTemple = true;
                    CutoutActivity.photoUrl = mCurrentPath;
                    // Shifted by one because index 0 of CutoutActivity's background list is the
                    // album-picker entry, so a TemplePosition of 0 arrives there as 1.
                    CutoutActivity.TemplePosition = TemplePosition+1;
                    CutoutActivity.TempleBackground = TempleBackground;
                    startActivity(CutoutActivity.class);
                }


            }
        }
    }


    /**
     * The selected list is static and shared, so clearing it here keeps this session's picks out
     * of the next chooser.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SelectMediaHolder.selectedList.clear();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Multi-select toggles the tapped photo. Unchecking removes its matching path from
        // mSelectMediaBeans and removes the entity from the shared selected list.
        if (selectPhotoType == 6) {
            if (choosePhotoAdapter.getItem(position).isChecked()) {
                choosePhotoAdapter.getItem(position).setChecked(false);
                for (int i = 0; i < mSelectMediaBeans.size(); i++) {
                    if (choosePhotoAdapter.getItem(position).getPath().equals(mSelectMediaBeans.get(i).path)) {
                        mSelectMediaBeans.remove(i);
                        SelectMediaHolder.selectedList.remove(choosePhotoAdapter.getItem(position));
                        choosePhotoAdapter.notifyDataSetChanged();
                    }
                }
                choosePhotoAdapter.notifyDataSetChanged();
            } else {
                // Caps the selection at ten: with 9 already chosen, 9 + 1 = 10 is allowed, but
                // with 10 chosen, 11 > 10 is refused.
                if (mSelectMediaBeans.size() + 1 > 10) {
                    Toast.makeText(mContext, "最多可选择10张图片", Toast.LENGTH_SHORT).show();
                } else {
                    choosePhotoAdapter.getItem(position).setChecked(true);
                    mSelectMediaBeans.add(new SelectedPhotoBean(choosePhotoAdapter.getItem(position).getPath(), false));
                    SelectMediaHolder.selectedList.add(choosePhotoAdapter.getItem(position));
                    choosePhotoAdapter.notifyDataSetChanged();
                }
            }

        } else {
            // Single-select moves the check mark. With mCurrent 0 and a tap on 5, item 0 is
            // unchecked, item 5 is checked, and mCurrent and mCurrentPath now point at item 5.
            choosePhotoAdapter.getItem(mCurrent).setChecked(false);
            choosePhotoAdapter.getItem(position).setChecked(true);
            mCurrent = position;
            mCurrentPath = choosePhotoAdapter.getItem(position).getPath();
            choosePhotoAdapter.notifyDataSetChanged();
        }
    }
}
