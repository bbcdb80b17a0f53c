/*
 * Binds each FileBean to a record row, taking everything from its File. Glide loads the picture
 * into the row's image, and the text views get the file name, a readable size and the modified
 * day.
 */
package flc.ast.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.FileBean;
import flc.ast.databinding.ItemRecordStyleBinding;

import gxry.hzgs.iasdg.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Lists saved records: the picture, its name, size and day. The more button (ivRecordMore) is
 * registered as a child click by RecordFragment.
 */
public class RecordAdapter extends BaseDBRVAdapter<FileBean, ItemRecordStyleBinding> {
    public RecordAdapter() {
        super(R.layout.item_record_style, 0);
    }

    /**
     * A missing file has lastModified 0, which formats as 1970-01-01 (or 1969-12-31 in zones west
     * of UTC). A bean with a null file throws NullPointerException.
     */
    @Override
    public void convert(BaseDataBindingHolder<ItemRecordStyleBinding> holder, FileBean bean) {
        super.convert(holder, bean);
        ImageView image = holder.getView(R.id.ivRecordImage);
        // Glide ties the load to the view's context. Loading into the same ImageView replaces the
        // row's earlier request, so a recycled row does not end up with an older picture.
        Glide.with(image.getContext()).load(bean.file).into(image);
        ((TextView) holder.getView(R.id.tvRecordName)).setText(bean.file.getName());
        ((TextView) holder.getView(R.id.tvRecordSize)).setText(FileUtils.getSize(bean.file));
        ((TextView) holder.getView(R.id.tvRecordDay)).setText(TimeUtils.millis2String(bean.file.lastModified(), "yyyy-MM-dd"));
    }
}
