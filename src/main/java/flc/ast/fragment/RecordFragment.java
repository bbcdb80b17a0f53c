/*
 * Shows the files in the app's internal XXDEditRecord directory as a list sorted newest first, and
 * lets the user open one, rename or delete one, or delete them all. initData rebuilds fileBeanList
 * from disk and hands it to the adapter. It runs again when the fragment is unhidden and after
 * every rename or delete, so the list follows the disk after each action. Tapping a row's more
 * icon stores its position in mCurrent and opens an edit dialog; the rename and delete dialogs
 * then act on the item at that position. Dialog buttons are handled in onClick, while the clear
 * and edit buttons are handled in onClickCallback.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.HomeActivity;
import flc.ast.activity.RecordDetailActivity;
import flc.ast.adapter.RecordAdapter;
import flc.ast.bean.FileBean;
import flc.ast.databinding.FragmentRecordBinding;

import gxry.hzgs.iasdg.R;

import java.io.File;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.view.StkEditText;

public class RecordFragment extends BaseNoModelFragment<FragmentRecordBinding> {

    private RecordAdapter recordAdapter;
    /**
     * Created once in initView and cleared and refilled by initData, then passed to the adapter,
     * so adapter positions line up with indexes into this list.
     */
    private List<FileBean> fileBeanList;
    /**
     * Set only when a row's more icon is tapped. Rename reads fileBeanList.get(mCurrent) and
     * single delete reads recordAdapter.getItem(mCurrent), and both rely on that shared ordering.
     */
    private int mCurrent;

    /**
     * Each dialog is rebuilt on every show, and its field holds the latest instance so onClick can
     * dismiss it.
     */
    private Dialog mDialogEdit;
    private Dialog mDialogDelete;
    private Dialog mDialogRename;
    private Dialog mDialogDeleteAll;

    /**
     * Input of the most recently built rename dialog, read when rename is confirmed.
     */
    private StkEditText mRename;

    // Sorts newest first by last-modified time
    private void getSortShotBefore(List<FileBean> list) {
        // Collections.sort is stable, so files whose times tie at whole-second precision keep the
        // order listFilesInDir returned them in.
        Collections.sort(list, new Comparator<FileBean>() {
            @Override
            public int compare(FileBean first, FileBean second) {
                long firstModified = FileUtils.getFileLastModified(first.file);
                String firstTime = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(firstModified));
                // The string was produced with the same pattern, so parsing it back gives a Date
                // cut to whole seconds.
                Date firstDate = stringToDate(firstTime, "yyyy-MM-dd HH:mm:ss");
                long secondModified = FileUtils.getFileLastModified(second.file);
                String secondTime = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(secondModified));
                Date secondDate = stringToDate(secondTime, "yyyy-MM-dd HH:mm:ss");
                // Dates are compared at whole-second precision through the format and parse round
                // trip, so times such as 12:00:00.900 and 12:00:00.100 tie, and a tie returns 0.
                return secondDate.compareTo(firstDate);
            }
        });
    }

    private void showDeleteAllDialog() {
        // Centered confirmation for deleting every record; its confirm button id tells onClick to
        // delete the whole list.
        mDialogDeleteAll = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_all_file, null);
        TextView cancel = view.findViewById(R.id.tvDeleteAllCancel);
        TextView confirm = view.findViewById(R.id.tvDeleteAllConfirm);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        mDialogDeleteAll.setContentView(view);
        Window window = mDialogDeleteAll.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // The dialog takes 85 percent of screen width, e.g. a 1080 px wide screen gives (int)
        // 918.0 = 918 px.
        p.width = (int) (dm.widthPixels * 0.85);
        window.setAttributes(p);
        mDialogDeleteAll.show();
    }

    private void showDeleteDialog() {
        // Same layout rules as the delete-all dialog, but its confirm id makes onClick delete only
        // the item at mCurrent.
        mDialogDelete = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_file, null);
        TextView cancel = view.findViewById(R.id.tvDeleteCancel);
        TextView confirm = view.findViewById(R.id.tvDeleteConfirm);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        mDialogDelete.setContentView(view);
        Window window = mDialogDelete.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (dm.widthPixels * 0.85);
        window.setAttributes(p);
        mDialogDelete.show();
    }

    private void showEditDialog() {
        // Anchored to the bottom of the screen. Its rename, delete and cancel entries all go to
        // onClick, which dismisses this dialog before opening the next one.
        mDialogEdit = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_more, null);
        TextView rename = view.findViewById(R.id.tvRename);
        TextView delete = view.findViewById(R.id.tvDelete);
        TextView cancel = view.findViewById(R.id.tvCancel);
        rename.setOnClickListener(this);
        delete.setOnClickListener(this);
        cancel.setOnClickListener(this);
        mDialogEdit.setContentView(view);
        Window window = mDialogEdit.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (dm.widthPixels * 0.85);
        window.setAttributes(p);
        mDialogEdit.show();
    }

    private void showRenameDialog() {
        mDialogRename = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_file, null);
        ImageView cancel = view.findViewById(R.id.ivRenameCancel);
        ImageView confirm = view.findViewById(R.id.ivRenameConfirm);
        mRename = view.findViewById(R.id.etNewRename);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        mDialogRename.setContentView(view);
        Window window = mDialogRename.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // Narrower than the other dialogs: 70 percent of width, e.g. 1080 px gives 756 px.
        p.width = (int) (dm.widthPixels * 0.7);
        window.setAttributes(p);
        mDialogRename.show();
    }

    /**
     * The ParsePosition overload returns null instead of throwing when the text does not match. A
     * new SimpleDateFormat is built per call with the default locale.
     */
    public static Date stringToDate(String dateStr, String formatStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        ParsePosition pos = new ParsePosition(0);
        return sdf.parse(dateStr, pos);
    }

    @Override
    public void initData() {
        // Cleared first so repeated calls do not append duplicates.
        fileBeanList.clear();
        // If the directory does not exist, the whole block is skipped, so the adapter and the
        // empty-state views keep whatever they last showed.
        if (FileUtils.isFileExists(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/XXDEditRecord"))) {
            // false means only the directory's top-level entries are listed, not its subfolders.
            List<File> files = FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/XXDEditRecord"), false);
            if (files.size() == 0) {
                mDataBinding.notDataContainer.setVisibility(View.VISIBLE);
                mDataBinding.recordList.setVisibility(View.GONE);
            } else {
                mDataBinding.notDataContainer.setVisibility(View.GONE);
                mDataBinding.recordList.setVisibility(View.VISIBLE);
                for (File file : files) {
                    fileBeanList.add(new FileBean(file, false));
                }
            }
            // This runs for an empty list too, so after the last file is deleted the adapter is
            // handed an empty list and its rows disappear.
            getSortShotBefore(fileBeanList);
            recordAdapter.setNewInstance(fileBeanList);
            recordAdapter.notifyDataSetChanged();
            recordAdapter.setOnItemClickListener(this);
            recordAdapter.addChildClickViewIds(R.id.ivRecordMore);
            recordAdapter.setOnItemChildClickListener(this);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.rlTopContainer);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.rlBottomContainer);
        // initData clears this list and uses recordAdapter, so both must exist before it runs.
        fileBeanList = new ArrayList<>();
        mDataBinding.recordList.setLayoutManager(new LinearLayoutManager(mContext));
        recordAdapter = new RecordAdapter();
        mDataBinding.recordList.setAdapter(recordAdapter);
        mDataBinding.ivRecordClear.setOnClickListener(this);
        mDataBinding.ivToEdit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                mDialogEdit.dismiss();
                break;
            case R.id.tvRename:
                mDialogEdit.dismiss();
                showRenameDialog();
                break;
            case R.id.ivRenameCancel:
                mDialogRename.dismiss();
                break;
            case R.id.ivRenameConfirm:
                //重命名
                if (TextUtils.isEmpty(mRename.getText().toString())) {
                    Toast.makeText(mContext, "请先输入新名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The input plus ".png" is compared with every listed name. For example, typing
                // "a" while a.png exists shows a toast and returns with the dialog still open.
                boolean isSame = false;
                for (FileBean fileBean : fileBeanList) {
                    if (fileBean.file.getName().equals(mRename.getText().toString()+".png")) {
                        isSame = true;
                        break;
                    } else {
                        isSame = false;
                    }
                }
                if (isSame) {
                    Toast.makeText(mContext, "已经有该文件了，请换一个名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                // .png is appended whatever the original extension, so renaming x.jpg to "b"
                // produces b.png.
                String newName = mRename.getText().toString() + ".png";
                boolean res = false;
                File file = FileUtils.getFileByPath(fileBeanList.get(mCurrent).file.getPath());
                // A missing source file leaves res false, which leads to the failure toast.
                if (file != null && file.exists()) {
                    if (!StringUtils.isSpace(newName)) {
                        if (!newName.equals(file.getName())) {
                            File newFile = new File(file.getParent() + File.separator + newName);
                            if (newFile.exists()) {
                                res = false;
                            } else {
                                // renameTo reports failure by returning false rather than
                                // throwing.
                                res = file.renameTo(newFile);
                            }
                        } else {
                            res = true;
                        }
                    } else {
                        res = false;
                    }
                }
                // The dialog is dismissed and the list reloaded whether or not the rename worked,
                // so the list shows what is actually on disk.
                mDialogRename.dismiss();
                initData();
                if (res) {
                    // Centered toast without offset
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("重命名成功!");
                } else {
                    Toast.makeText(mContext, "重命名失败，该格式不支持重命名", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tvDelete:
                mDialogEdit.dismiss();
                showDeleteDialog();
                break;
            case R.id.tvDeleteCancel:
                mDialogDelete.dismiss();
                break;
            case R.id.tvDeleteConfirm:
                // Deletes the adapter item at the position stored when its more icon was tapped,
                // then reloads from disk.
                mDialogDelete.dismiss();
                FileUtils.delete(recordAdapter.getItem(mCurrent).file);
                initData();
                break;
            case R.id.tvDeleteAllCancel:
                mDialogDeleteAll.dismiss();
                break;
            case R.id.tvDeleteAllConfirm:
                mDialogDeleteAll.dismiss();
                // Each listed file is deleted in turn, and the success toast is shown without
                // checking the results of FileUtils.delete.
                for (FileBean fileBean : fileBeanList) {
                    FileUtils.delete(fileBean.file);
                }
                Toast.makeText(mContext, "删除记录成功！", Toast.LENGTH_SHORT).show();
                initData();
                break;
            default:
                // Ids not handled here are passed to the base class.
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivRecordClear:
                // With nothing to delete, a toast is shown instead of the confirmation dialog.
                if (fileBeanList == null || fileBeanList.size() == 0) {
                    ToastUtils.showShort("当前没有数据可操作");
                } else {
                    showDeleteAllDialog();
                }
                break;
            case R.id.ivToEdit:
                FragmentActivity activity = getActivity();
                // clickHome is called only when the host is a HomeActivity; otherwise the tap does
                // nothing.
                if (activity instanceof HomeActivity) {
                    ((HomeActivity) activity).clickHome();
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The list is reloaded each time the fragment becomes visible, so files written while it
        // was hidden show up.
        if (!hidden) {
            initData();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        switch (view.getId()) {
            // Child clicks come from ivRecordMore, the view id registered in initData; the
            // position is kept for the dialogs that follow.
            case R.id.ivRecordMore:
                mCurrent = position;
                showEditDialog();
                break;

            default:
                // The detail screen gets its path through a static field, so it must be assigned
                // before startActivity.
                RecordDetailActivity.sPhotoPath = recordAdapter.getItem(position).file.getPath();
                startActivity(RecordDetailActivity.class);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        // Layout inflated for this fragment, the one behind FragmentRecordBinding.
        return R.layout.fragment_record;
    }
}
