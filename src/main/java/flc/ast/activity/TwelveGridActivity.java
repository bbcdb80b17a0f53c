/*
 * Entry screen for the twelve-grid feature. It gives the top bar a white title, hides the confirm
 * icon and routes the make button's clicks to onClickCallback.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityTwelveGridBinding;

import gxry.hzgs.iasdg.R;

import stark.common.basic.event.EventStatProxy;

public class TwelveGridActivity extends BaseAc<ActivityTwelveGridBinding> {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlContainer);
        mDataBinding.topPart.ivBack.setOnClickListener(this);
        mDataBinding.topPart.tvTitle.setText("十二宫格");
        // "#ffffff" parses to opaque white.
        mDataBinding.topPart.tvTitle.setTextColor(Color.parseColor("#ffffff"));
        mDataBinding.topPart.ivConfirm.setVisibility(View.GONE);
        mDataBinding.btnTwelveMake.setOnClickListener(this);
        
        // This replaces the listener set on ivBack above. Back therefore calls onBackPressed and
        // does not reach onClickCallback.
        mDataBinding.topPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // Only a click whose view id is btnTwelveMade opens TwelveGridDetailActivity, and any
        // other id is ignored.
        if (view.getId() == R.id.btnTwelveMade) {
            startActivity(TwelveGridDetailActivity.class);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_twelve_grid;
    }
}
