package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PictureFragment;
import flc.ast.fragment.RecordFragment;

import gxry.hzgs.iasdg.R;

import java.util.Arrays;

/**
 * The launcher: three pages (home, picture tools, records) switched by the bottom bar. The pages
 * are added once and shown or hidden, so a page shown again gets onHiddenChanged(false).
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private Fragment[] mPages;
    private View[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mPages = new Fragment[]{new HomeFragment(), new PictureFragment(), new RecordFragment()};
        mTabs = new View[]{mDataBinding.tabHome, mDataBinding.tabPicture, mDataBinding.tabRecord};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            transaction.add(R.id.flHomeContainer, mPages[i]);
            mTabs[i].setOnClickListener(this);
        }
        transaction.commit();
        showPage(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        showPage(Arrays.asList(mTabs).indexOf(view));
    }

    /**
     * Shows the home page (the records page's "to edit" button).
     */
    public void clickHome() {
        showPage(0);
    }

    private void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            if (i == index) {
                transaction.show(mPages[i]);
            } else {
                transaction.hide(mPages[i]);
            }
            mTabs[i].setSelected(i == index);
        }
        transaction.commit();
    }
}
