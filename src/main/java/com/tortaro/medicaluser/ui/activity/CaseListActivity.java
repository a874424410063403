/*
 * Hosts a CaseListFragment built from the flag extra and titles the screen by that same flag; the
 * fragment does all the list work, so this activity only places it in its container.
 */
package com.tortaro.medicaluser.ui.activity;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.ui.fragment.CaseListFragment;

/**
 * file:CaseListActivity
 * Description:
 * * 我的病历；flag 不为 -1 时作为选择病历页面，由 CaseListFragment 返回所选病历
 */
public class CaseListActivity extends BaseActivity {
    private int flag;

    @Override
    public void onCreate() {
        isLogin(); //判断是否登录
        setContentView(R.layout.activity_case_list);
        setHomeBackEnable(true);
        // A missing extra gives -1, which means plain list mode; the same value goes to the
        // fragment here and decides the title in onStart.
        flag = getIntent().getIntExtra("flag", -1);
        getSupportFragmentManager().beginTransaction().replace(R.id.case_list_fragment, CaseListFragment.newInstance(flag)).commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (flag == -1) {
            setTitle("我的病历");
        } else {
            setTitle("选择病历");
        }
    }

    @Override
    public void Reconnection() {

    }
}
