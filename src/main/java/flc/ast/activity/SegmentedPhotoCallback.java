package flc.ast.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;

import gxry.hzgs.iasdg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.view.PhotoModelView;

/**
 * Puts the person that the body segmentation returned into the screen's photoModelView and closes
 * the screen's waiting hint. Serves both the ID photo and the cutout screen.
 */
public class SegmentedPhotoCallback implements RxUtil.Callback<Bitmap> {
    private final Activity mActivity;
    private final Dialog mDialogHint;
    private final Bitmap mBitmap;

    public SegmentedPhotoCallback(IDPhotoActivity activity, Bitmap bitmap) {
        this(activity, activity.mDialogHint, bitmap);
    }

    public SegmentedPhotoCallback(CutoutActivity activity, Bitmap bitmap) {
        this(activity, activity.mDialogHint, bitmap);
    }

    private SegmentedPhotoCallback(Activity activity, Dialog dialogHint, Bitmap bitmap) {
        mActivity = activity;
        mDialogHint = dialogHint;
        mBitmap = bitmap;
    }

    @Override
    public void doBackground(ObservableEmitter<Bitmap> emitter) {
        emitter.onNext(mBitmap);
    }

    @Override
    public void accept(Bitmap bitmap) {
        ((PhotoModelView) mActivity.findViewById(R.id.photoModelView)).setImageBitmap(bitmap);
        mDialogHint.dismiss();
    }
}
