/*
 * Lists a user's consultation applications, one row per bean, and turns each row's pay-status and
 * apply-result codes into status labels and button visibility. onBind writes the text fields, then
 * calls setPayStatusStr before setRequestStr, because the second method reads the pay status that
 * the first stores in the payStatus field. The pay button starts PaymentActivity from the
 * fragment. The add-case, show-sub and start-apply buttons report the application id through the
 * FunBtnCallback that the fragment may implement.
 */
package com.tortaro.medicaluser.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.config.ActivityRequestCode;
import com.tortaro.medicaluser.mvp.bean.ApplymentListItemBean;
import com.tortaro.medicaluser.ui.activity.PaymentActivity;
import com.tortaro.medicaluser.ui.fragment.ApplymentListFragment;
import com.facebook.drawee.view.SimpleDraweeView;

public class ApplymentListAdapter extends BaseListAdapter<ApplymentListItemBean> {

    private static final String TAG = "ApplymentListAdapter";

    private Context context;
    /**
     * Implemented by the list fragment; each method receives the tapped row's application id, and
     * startApplyBtnCallback also receives its type.
     */
    public interface FunBtnCallback{
        public void addCaseBtnCallback(String id);
        public void showSubBtnCallback(String id);
        public void startApplyBtnCallback(int type,String applymentId);
    }

    /**
     * Needed to start PaymentActivity so that the result comes back to this fragment; only the
     * two-argument constructor sets it.
     */
    private ApplymentListFragment applymentListFragment;
    /**
     * Stays null when the fragment does not implement FunBtnCallback, and the three function
     * buttons then ignore taps.
     */
    private FunBtnCallback callback;

    /**
     * Pay status of the row being bound. setPayStatusStr writes it and setRequestStr reads it in
     * the same onBind call; it is -1 until the first row is bound.
     */
    private int payStatus = -1;

    public ApplymentListAdapter(Context context) {
        this.context = context;
    }

    public ApplymentListAdapter(Context context,ApplymentListFragment applymentListFragment) {
        this.context = context;
        this.applymentListFragment = applymentListFragment;
        // instanceof is false for null, so a null fragment also leaves callback null.
        if(applymentListFragment instanceof FunBtnCallback){
            callback = (FunBtnCallback)applymentListFragment;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.applyment_list_item,null);
        return new ApplymentListHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int Realposition, final ApplymentListItemBean data) {
        ((ApplymentListHolder) holder).applymentTitle.setText(data.name);
        ((ApplymentListHolder) holder).applymentCost.setText("¥ "+data.cost);
        ((ApplymentListHolder) holder).applymentNum.setText(data.hzh);
        ((ApplymentListHolder) holder).applymentTime.setText(data.confirmTime);
        ((ApplymentListHolder) holder).applymentPayCost.setText(data.factCost);

        // Must run before setRequestStr, because for apply result 4 the add-case button depends on
        // the pay status this call stores.
        String payStatusStr = setPayStatusStr(holder,data.payStatus);
        String requestStr = setRequestStr(holder,data.applyResult);
        ((ApplymentListHolder) holder).applymentStatus.setText(requestStr);
        ((ApplymentListHolder) holder).applymentPayStatus.setText(payStatusStr);

        // An empty or null pic skips the image load.
        if(!TextUtils.isEmpty(data.pic)){
            Uri uri = Uri.parse(data.pic);
            ((ApplymentListHolder) holder).applymentImg.setImageURI(uri);
        }

        ((ApplymentListHolder) holder).applymentPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PAYMENT_SUCCEED_CODE lets the fragment's onActivityResult recognise a return from
                // the payment screen. The application id is passed under "applymentId".
                Intent intent = new Intent(context, PaymentActivity.class);
                intent.putExtra("applymentId",data.id);
                applymentListFragment.startActivityForResult(intent,ActivityRequestCode.PAYMENT_SUCCEED_CODE);
            }
        });

        ((ApplymentListHolder) holder).applymentAddCaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback!=null){
                    callback.addCaseBtnCallback(data.id);
                }
            }
        });

        ((ApplymentListHolder) holder).applymentShowSubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback!=null){
                    callback.showSubBtnCallback(data.id);
                }
            }
        });

        ((ApplymentListHolder) holder).applymenStartApplyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback!=null){
                    callback.startApplyBtnCallback(data.type,data.id);
                }
            }
        });

    }

    /**
     * Maps a pay-status code to its label. It shows the pay button for codes 0, 2 and 3 (pending,
     * in progress, unpaid) and hides it for 4 (paid). Example: code 4 gives the paid label, hides
     * the button and leaves payStatus at 4. Any other code, 1 included, returns an empty string
     * and leaves the button's visibility unchanged.
     */
    private String setPayStatusStr(RecyclerView.ViewHolder holder,int code){
        String payStatusStr = "";
        // Stored before the switch, so setRequestStr sees even an unmatched code next.
        payStatus = code;
        switch (code){
            case 0:
                payStatusStr = "待支付";
                ((ApplymentListHolder) holder).applymentPayBtn.setVisibility(View.VISIBLE);
                break;
            case 2:
                payStatusStr = "支付中";
                ((ApplymentListHolder) holder).applymentPayBtn.setVisibility(View.VISIBLE);
                break;
            case 3:
                payStatusStr = "未支付";
                ((ApplymentListHolder) holder).applymentPayBtn.setVisibility(View.VISIBLE);
                break;
            case 4:
                payStatusStr = "支付成功";
                ((ApplymentListHolder) holder).applymentPayBtn.setVisibility(View.GONE);
                break;
        }
        return payStatusStr;
    }

    /**
     * Maps an apply-result code to its label and sets the three function buttons. Start-apply
     * shows only for 0, show-sub only for 3, and add-case only for 4 when payStatus is 4. Every
     * other matched code hides all three; an unmatched code returns an empty string and changes no
     * button.
     */
    private String setRequestStr(RecyclerView.ViewHolder holder,int code){
        String requestStr = "";
        switch (code){
            case -2:
                requestStr = "待审核";
                ((ApplymentListHolder) holder).applymentAddCaseBtn.setVisibility(View.GONE);
                ((ApplymentListHolder) holder).applymentShowSubBtn.setVisibility(View.GONE);
                ((ApplymentListHolder) holder).applymenStartApplyBtn.setVisibility(View.GONE);
                break;
            case -1:
                requestStr = "已取消";
                ((ApplymentListHolder) holder).applymentAddCaseBtn.setVisibility(View.GONE);
                ((ApplymentListHolder) holder).applymentShowSubBtn.setVisibility(View.GONE);
                ((ApplymentListHolder) holder).applymenStartApplyBtn.setVisibility(View.GONE);
                break;
            // Awaiting consultation: only the start-apply button is offered.
            case 0:
                requestStr = "待会诊";
                ((ApplymentListHolder) holder).applymentAddCaseBtn.setVisibility(View.GONE);
                ((ApplymentListHolder) holder).applymentShowSubBtn.setVisibility(View.GONE);
                ((ApplymentListHolder) holder).applymenStartApplyBtn.setVisibility(View.VISIBLE);
                break;
            case 1:
                requestStr = "预约失败";
                ((ApplymentListHolder) holder).applymentAddCaseBtn.setVisibility(View.GONE);
                ((ApplymentListHolder) holder).applymentShowSubBtn.setVisibility(View.GONE);
                ((ApplymentListHolder) holder).applymenStartApplyBtn.setVisibility(View.GONE);
                break;
            case 2:
                requestStr = "待出具会诊意见书";
                ((ApplymentListHolder) holder).applymentAddCaseBtn.setVisibility(View.GONE);
                ((ApplymentListHolder) holder).applymentShowSubBtn.setVisibility(View.GONE);
                ((ApplymentListHolder) holder).applymenStartApplyBtn.setVisibility(View.GONE);
                break;
            // Completed: only the show-sub button is offered.
            case 3:
                requestStr = "已完成";
                ((ApplymentListHolder) holder).applymentAddCaseBtn.setVisibility(View.GONE);
                ((ApplymentListHolder) holder).applymentShowSubBtn.setVisibility(View.VISIBLE);
                ((ApplymentListHolder) holder).applymenStartApplyBtn.setVisibility(View.GONE);
                break;
            // No medical record has been added yet.
            case 4:
                requestStr = "未添加病历";

                // Example: pay status 4 with apply result 4 shows only add-case. Pay status 0 with
                // apply result 4 falls through and hides all three buttons, so a record can be
                // added only after payment.
                if(payStatus==4){
                    ((ApplymentListHolder) holder).applymentAddCaseBtn.setVisibility(View.VISIBLE);
                    ((ApplymentListHolder) holder).applymentShowSubBtn.setVisibility(View.GONE);
                    ((ApplymentListHolder) holder).applymenStartApplyBtn.setVisibility(View.GONE);
                    // This break leaves the switch and skips the hide-all lines below.
                    break;
                }
                ((ApplymentListHolder) holder).applymentAddCaseBtn.setVisibility(View.GONE);
                ((ApplymentListHolder) holder).applymentShowSubBtn.setVisibility(View.GONE);
                ((ApplymentListHolder) holder).applymenStartApplyBtn.setVisibility(View.GONE);
                break;
        }
        return requestStr;
    }

    /**
     * Holds the twelve views of one application row, looked up once when the row is created.
     */
    class ApplymentListHolder extends Holder {

        SimpleDraweeView applymentImg;
        TextView applymentTitle;
        TextView applymentCost;
        TextView applymentStatus;
        TextView applymentNum;
        TextView applymentTime;
        TextView applymentPayCost;
        TextView applymentPayStatus;
        /**
         * The pay and function buttons are TextViews; this adapter sets only their visibility and
         * click listeners.
         */
        TextView applymentPayBtn;
        TextView applymentAddCaseBtn;
        TextView applymentShowSubBtn;
        TextView applymenStartApplyBtn;

        public ApplymentListHolder(View itemView) {
            super(itemView);
            applymentImg = itemView.findViewById(R.id.order_img);
            applymentTitle = itemView.findViewById(R.id.applyment_title);
            applymentCost = itemView.findViewById(R.id.applyment_cost);
            applymentStatus = itemView.findViewById(R.id.order_status_text);
            applymentNum = itemView.findViewById(R.id.applyment_hzh);
            applymentTime = itemView.findViewById(R.id.applyment_time);
            applymentPayCost = itemView.findViewById(R.id.applyment_pay_cost);
            applymentPayStatus = itemView.findViewById(R.id.applyment_pay_status);
            applymentPayBtn = itemView.findViewById(R.id.applyment_pay_btn);
            applymentAddCaseBtn = itemView.findViewById(R.id.applyment_add_case_btn);
            applymentShowSubBtn = itemView.findViewById(R.id.applyment_show_sub_btn);
            applymenStartApplyBtn = itemView.findViewById(R.id.applyment_start_apply_btn);
        }
    }
}
