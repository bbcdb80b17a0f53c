/*
 * Shows a picture for cropping and saves the cropped part as a PNG. initView loads tailorPath
 * through Glide at up to half the screen size, shows it fit to screen with zoom disabled and then
 * posts a CropInitTask. On confirm the crop rectangle is mapped from view coordinates through the
 * inverse of the image matrix. That region is cut from the bitmap decoded from tailorPath, saved
 * to the album and copied into the private record folder.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.utils.Matrix3;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicTailorBinding;

import gxry.hzgs.iasdg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PicTailorActivity extends BaseAc<ActivityPicTailorBinding> {

    /**
     * Static path read by both the display load and the save, so it must be set before the
     * activity starts.
     */
    public static String tailorPath;

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlTailorContainer);
        mDataBinding.topPart.tvTitle.setText("裁剪");
        mDataBinding.topPart.ivConfirm.setVisibility(View.GONE);
        mDataBinding.topPart.rlConfirm.setVisibility(View.VISIBLE);
        mDataBinding.topPart.ivRConfirm.setBackgroundResource(R.drawable.aabaocun);
        mDataBinding.topPart.rlConfirm.setOnClickListener(this);
        mDataBinding.topPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Glide is asked for half the screen width and height, for example 540 x 1170 on a
                // 1080 x 2340 screen.
                int targetWidth = DensityUtil.getWith(mContext) / 2;
                int targetHeight = DensityUtil.getHeight(mContext) / 2;
                try {
                    // get() blocks until Glide finishes, which is why the call sits in
                    // doBackground. On an exception the stack trace is printed and no bitmap is
                    // emitted.
                    emitter.onNext(Glide.with(mContext).asBitmap().load(ImageUtils.getBitmap(tailorPath)).submit(targetWidth, targetHeight).get());
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.ivImageTouch.setImageBitmap(bitmap);
                    mDataBinding.ivImageTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                    // Scaling is turned off, so the user cannot zoom the image under the crop
                    // frame.
                    mDataBinding.ivImageTouch.setScaleEnabled(false);
                    // post queues the task on the view, so it runs after this callback has
                    // returned and the new bitmap is set.
                    mDataBinding.ivImageTouch.post(new CropInitTask(PicTailorActivity.this));
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.rlConfirm) {
            showDialog("正在保存中...");
            RxUtil.create(new RxUtil.Callback<Bitmap>() {

                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // cropImgView gives the crop rectangle in view coordinates. Inverting the image
                    // matrix maps it back onto bitmap pixels. For example, at scale 0.5 with a 20
                    // px offset, view x 120 maps to bitmap x 200.
                    RectF bounds = mDataBinding.cropImgView.getCropRect();
                    Matrix matrix = mDataBinding.ivImageTouch.getImageViewMatrix();
                    // getValues fills the nine entries of the 3x3 matrix in row-major order, and
                    // Matrix3 is built from that array.
                    float[] v = new float[9];
                    matrix.getValues(v);

                    Matrix3 matrix3 = new Matrix3(v);

                    matrix3 = matrix3.inverseMatrix();
                    float[] values = matrix3.getValues();

                    Matrix m = new Matrix();
                    m.setValues(values);
                    // mapRect rewrites bounds in place, so from here on it holds the mapped
                    // coordinates.
                    m.mapRect(bounds);

                    Bitmap picture = ImageUtils.getBitmap(tailorPath);
                    // The float edges are cast to int, which truncates them: a left of 10.7
                    // becomes 10 and a width of 99.6 becomes 99.
                    emitter.onNext(Bitmap.createBitmap(picture, (int) bounds.left, (int) bounds.top,
                        (int) bounds.width(), (int) bounds.height()));
                }

                @Override
                public void accept(Bitmap bitmap) {
                    if (bitmap != null) {
                        //保存图片
                        FileP2pUtil.copyToPrivate(UriUtils.file2Uri(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)),
                                FileUtil.generateFilePath("/XXDEditRecord", ".png"));
                        dismissDialog();
                        ToastUtils.showShort("图片保存成功");
                    } else {
                        dismissDialog();
                        ToastUtils.showShort("图片保存失败，请重试...");
                    }
                }
            });
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_tailor;
    }
}
