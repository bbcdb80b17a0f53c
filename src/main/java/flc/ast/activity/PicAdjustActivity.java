/*
 * Lets the user tune brightness, contrast scale or saturation of the image at enhancePath and save
 * the result. initView loads the full bitmap into mCurrentBitmap and shows a Glide-downscaled
 * preview. Each seek bar move redraws a copy of mCurrentBitmap through a ColorMatrix into
 * mAdjustBitmap and displays it. Opening another panel through initControl promotes mAdjustBitmap
 * to mCurrentBitmap, so edits from different panels stack while moves within one panel replace
 * each other. Confirm asks for storage write permission, then saves the newest bitmap as a PNG to
 * the album and copies it into a private folder.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicAdjustBinding;

import gxry.hzgs.iasdg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PicAdjustActivity extends BaseAc<ActivityPicAdjustBinding> implements SeekBar.OnSeekBarChangeListener {
    /**
     * Base image that every seek bar change starts from; it is replaced by mAdjustBitmap when a
     * panel is switched.
     */
    private Bitmap mCurrentBitmap;
    /**
     * Latest adjusted result, or null until a seek bar first moves; save prefers it over
     * mCurrentBitmap.
     */
    private Bitmap mAdjustBitmap;

    /**
     * Source file path; callers set it before starting this activity, since initView reads it
     * once.
     */
    public static String enhancePath;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_adjust;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.adjustContainer);

        mCurrentBitmap = ImageUtils.getBitmap(enhancePath);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The preview is requested at half the screen width and height. The blocking get()
                // waits for Glide; on failure the trace is printed and nothing is emitted, so the
                // preview stays empty.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                try {
                    emitter.onNext(Glide.with(mContext).asBitmap().load(mCurrentBitmap).submit(width, height).get());
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.adjustImage.setImageBitmap(bitmap);
                }
            }
        });

        mDataBinding.topPartBinding.tvTitle.setText("调色");
        // The confirm row, not the icon, is wired to onClick and leads to checkPermissions.
        mDataBinding.topPartBinding.ivConfirm.setVisibility(View.GONE);
        mDataBinding.topPartBinding.rlConfirm.setVisibility(View.VISIBLE);

        // All buttons share onClick, which dispatches by view id.
        mDataBinding.topPartBinding.ivBack.setOnClickListener(this);
        mDataBinding.topPartBinding.rlConfirm.setOnClickListener(this);
        mDataBinding.enhanceContrastButton.setOnClickListener(this);
        mDataBinding.enhanceDegreeButton.setOnClickListener(this);
        mDataBinding.enhanceLightButton.setOnClickListener(this);
        
        // All three bars report to onProgressChanged, which tells them apart by id.
        mDataBinding.brightnessSeekBar.setOnSeekBarChangeListener(this);
        mDataBinding.contrastSeekBar.setOnSeekBarChangeListener(this);
        mDataBinding.saturationSeekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * Hides all three panels before one is shown again. The controls become INVISIBLE and keep
     * their space, while the seek bar rows become GONE and collapse. The panel then shown
     * continues from the adjusted image.
     */
    private void initControl() {
        // While no bar has moved, mAdjustBitmap is null and the base stays as loaded.
        if (mAdjustBitmap != null) {
            mCurrentBitmap = mAdjustBitmap;
        }
        mDataBinding.lightControls.setVisibility(View.INVISIBLE);
        mDataBinding.degreeControls.setVisibility(View.INVISIBLE);
        mDataBinding.contrastControls.setVisibility(View.INVISIBLE);

        mDataBinding.lightSeekBarLayout.setVisibility(View.GONE);
        mDataBinding.contrastSeekBarLayout.setVisibility(View.GONE);
        mDataBinding.degreeSeekBarLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.rlEnhanceLight) {
            initControl();
            mDataBinding.lightControls.setVisibility(View.VISIBLE);
            mDataBinding.lightSeekBarLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.rlEnhanceDegree) {
            initControl();
            mDataBinding.degreeControls.setVisibility(View.VISIBLE);
            mDataBinding.degreeSeekBarLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.rlEnhanceContrast) {
            initControl();
            mDataBinding.contrastControls.setVisibility(View.VISIBLE);
            mDataBinding.contrastSeekBarLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.rlConfirm) {
            // save runs only from the onGranted callback, never directly from this click.
            checkPermissions();
        }
    }

    private void checkPermissions() {
        StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .reqPermissionDesc(getString(R.string.req_hint1))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        save();
                    }
                }).request();
    }

    private void save() {
        showDialog("保存中...");
        RxUtil.create(new RxUtil.Callback<Uri>() {
            @Override
            public void doBackground(ObservableEmitter<Uri> emitter) {
                // mCurrentBitmap may already hold edits committed from an earlier panel;
                // mAdjustBitmap, when set, carries those plus the latest bar move.
                if (mAdjustBitmap == null) {
                    emitter.onNext(UriUtils.file2Uri(ImageUtils.save2Album(mCurrentBitmap, Bitmap.CompressFormat.PNG)));
                } else {
                    emitter.onNext(UriUtils.file2Uri(ImageUtils.save2Album(mAdjustBitmap, Bitmap.CompressFormat.PNG)));
                }
            }

            @Override
            public void accept(Uri uri) {
                // A null Uri ends silently, with no toast.
                hideDialog();
                if (uri != null) {
                    saveImage(uri);
                }
            }
        });
    }

    private void saveImage(Uri uri) {
        // Copies the album file to a new .png path under /XXDEditRecord, then shows the success
        // toast.
        FileP2pUtil.copyToPrivate(uri, FileUtil.generateFilePath("/XXDEditRecord", ".png"));
        ToastUtils.showShort("图片保存成功");
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each event starts from a fresh ARGB_8888 copy of the base, so repeated moves of the same
        // bar do not compound. The canvas below draws into this copy while mCurrentBitmap stays
        // unchanged. The result is full size, unlike the half-screen preview from initView.
        mAdjustBitmap = Bitmap.createBitmap(mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true));
        ColorMatrix colorMatrix = new ColorMatrix();
        switch (seekBar.getId()) {
            // Example: progress 200 adds 73 to red, green and blue, and progress 0 subtracts 127;
            // results are clamped to 0–255.
            case R.id.sbBrightness:
                // Shift each color channel by the offset from the midpoint 127
                colorMatrix.set(new float[]{
                        1, 0, 0, 0, progress - 127,
                        0, 1, 0, 0, progress - 127,
                        0, 0, 1, 0, progress - 127,
                        0, 0, 0, 1, 0});
                mDataBinding.brightnessValueText.setText(progress + " ");
                break;
            case R.id.sbContrast:
                // Scale each color channel, 1.0 at progress 64
                float scale = (float) ((progress + 64) / 128.0);
                colorMatrix.set(new float[]{
                        scale, 0, 0, 0, 0,
                        0, scale, 0, 0, 0,
                        0, 0, scale, 0, 0,
                        0, 0, 0, 1, 0});
                mDataBinding.contrastValueText.setText(progress + " ");
                break;
            case R.id.sbSaturability:
                // Progress 100 keeps the colors as they are, 0 gives grayscale, and values above
                // 100 boost saturation.
                colorMatrix.setSaturation((float) (progress / 100.0));
                mDataBinding.saturationValueText.setText(progress + " ");
                break;
            // An unknown bar leaves the identity matrix, so the copy is redrawn unchanged.
            default:
                break;
        }
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        Canvas canvas = new Canvas(mAdjustBitmap);
        // Drawing the base at the origin with the filtered paint covers the whole copy, since both
        // have the same size.
        canvas.drawBitmap(mCurrentBitmap, 0, 0, paint);
        mDataBinding.adjustImage.setImageBitmap(mAdjustBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a save dialog that may still be showing when the screen goes away.
        dismissDialog();
    }
}
