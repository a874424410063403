/*
 * Lets the user pick one of two expert ranks and a count, then hands the choice to the host.
 * Clicking a rank stores its id and label, swaps the colours of the two rank views and shows the
 * count area. The plus, minus and reset buttons change a counter that is never negative. Apply
 * passes id, count and label to the host, but only when the count is above zero.
 */
package com.tortaro.medicaluser.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.config.ServerConst;

/**
 * 申请医生选择专家的类别fragment
 */
public class ApplymentCancalRankFragment extends Fragment implements View.OnClickListener {

    /**
     * Stays empty until a rank view is clicked.
     */
    private String id = "";//专家服务类别id
    private String name = "";
    private RankCallback listener;//回调函数
    private TextView cp;//主任医生
    private TextView dcp;//副主任医生
    private TextView number;//预约数
    private ImageView numAdd;//增加预约数
    private ImageView numSub;//减少预约数
    private Button reset;//重置预约数
    private Button apply;//申请专家
    private Resources resources;
    /**
     * Kept at zero or above: reset sets it to 0 and minus only decreases it when it is positive.
     * Plus has no upper bound.
     */
    private int num = 0;//预约数
    private RelativeLayout numberLayout;//选择数目区域

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement RankCallback, or this cast throws ClassCastException.
        listener = (RankCallback)context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_applyment_rank,container,false);
        resources = getResources();
        cp = view.findViewById(R.id.applyment_cp);
        dcp = view.findViewById(R.id.applyment_dcp);
        number = view.findViewById(R.id.rank_number);
        numAdd = view.findViewById(R.id.applyment_num_add);
        numSub = view.findViewById(R.id.applyment_num_sub);
        reset = view.findViewById(R.id.applyment_reset);
        apply = view.findViewById(R.id.applyment_apply);
        // The count area is made visible by either rank click.
        numberLayout = view.findViewById(R.id.set_number_layout);

        cp.setOnClickListener(this);
        dcp.setOnClickListener(this);
        numAdd.setOnClickListener(this);
        numSub.setOnClickListener(this);
        reset.setOnClickListener(this);
        apply.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The chosen rank gets the selected colours, and the other rank is set back to the
            // plain colours, so only one looks selected.
            case R.id.applyment_cp:
                //主任医生
                id = ServerConst.CP_ID;
                name = cp.getText().toString();
                cp.setBackgroundColor(resources.getColor(R.color.applymentRankSelectColor));
                cp.setTextColor(resources.getColor(R.color.windowsColor));
                dcp.setBackgroundColor(resources.getColor(R.color.applymentRankColor));
                dcp.setTextColor(resources.getColor(R.color.textColorDark));
                numberLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.applyment_dcp:
                //副主任医生
                id = ServerConst.DCP_ID;
                name = dcp.getText().toString();
                dcp.setBackgroundColor(resources.getColor(R.color.applymentRankSelectColor));
                dcp.setTextColor(resources.getColor(R.color.windowsColor));
                cp.setBackgroundColor(resources.getColor(R.color.applymentRankColor));
                cp.setTextColor(resources.getColor(R.color.textColorDark));
                numberLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.applyment_apply:
                //申请专家
                if(num > 0) {
                    // The count is sent as text, for example num 3 becomes "3", together with the
                    // fixed type "专家" and the label of the chosen rank.
                    listener.rankCallback(id, num + "", "专家", name);
                }else{
                    // With a count of zero nothing is sent; a short toast asks for a number
                    // instead.
                    Toast.makeText(getContext(),"请选择专家人数",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.applyment_reset:
                //重置数目
                num = 0;
                number.setText(num + "");
                break;
            case R.id.applyment_num_add:
                //增加数目
                num++;
                number.setText(num + "");
                break;
            case R.id.applyment_num_sub:
                //减小数目
                if(num > 0) {
                    num--;
                    number.setText(num + "");
                }
                break;
        }
    }

    /**
     * 申请fragment整体回调函数
     */
    public interface RankCallback{
        void rankCallback(String id, String num, String type, String name);
    }

}
