/*
 * Drives the home panel for the user's booked video consultation. On each onStart, for a logged-in
 * user, the plan presenter fetches the plan. showApplymentVideoPlanView then either fills the
 * order card and remembers the consultation id, or shows the empty view. The join button sends
 * that id through the video presenter, and showVidwoBView opens ApplymentVideoActivity with the
 * room details it returns. The empty-view button passes control to the host activity through
 * IHomeFragmentCallback, picked up in onAttach; no token or a failed plan request leaves the empty
 * view showing.
 */
package com.tortaro.medicaluser.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.config.ApiInterface;
import com.tortaro.medicaluser.mvp.bean.ApplymentVideoPlanBean;
import com.tortaro.medicaluser.mvp.bean.TokenBean;
import com.tortaro.medicaluser.mvp.bean.VideoBean;
import com.tortaro.medicaluser.mvp.presenter.ApplymentVideoPlanPresenter;
import com.tortaro.medicaluser.mvp.presenter.VideoBPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IApplymentVideoPlanPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IVideoBPresenter;
import com.tortaro.medicaluser.mvp.request.ApplymentVideoPlanRequest;
import com.tortaro.medicaluser.mvp.request.VideoBRequest;
import com.tortaro.medicaluser.mvp.view.IApplymentVideoPlanView;
import com.tortaro.medicaluser.mvp.view.IVideoBView;
import com.tortaro.medicaluser.ui.activity.ApplymentVideoActivity;
import com.tortaro.medicaluser.ui.view.iview.IHomeFragmentCallback;
import com.facebook.drawee.view.SimpleDraweeView;

public class CenterFragment extends BaseFragment implements IApplymentVideoPlanView, IVideoBView {

    private static final String TAG = "CenterFragment";
    //视频咨询的医生头像
    private SimpleDraweeView doctorImg;
    //视频咨询的医生名字
    private TextView doctorName;
    //视频咨询的时间
    private TextView applymentTime;
    //订单布局
    private ViewGroup noOrder, order;
    //视频咨询的立即预约
    private Button applymentDefine, noOrderApply;
    //请求
    private ApplymentVideoPlanRequest request;
    //视频咨询Presenter对象
    private IApplymentVideoPlanPresenter applymentVideoPlanPresenter;
    /**
     * Requests the room for joining a consultation; its answer arrives in showVidwoBView.
     */
    private IVideoBPresenter videoBPresenter;

    //用来存储咨询id
    private String applyconsultId;

    /**
     * Set only when the host activity implements IHomeFragmentCallback; otherwise it stays null.
     */
    private IHomeFragmentCallback listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IHomeFragmentCallback) {
            listener = (IHomeFragmentCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setProcessEnable(true);
        View view = inflater.inflate(R.layout.fragment_home_center, container, false);

        //订单布局的视图
        noOrder = view.findViewById(R.id.no_applyment_apply_order);
        order = view.findViewById(R.id.apply_applyment_apply_order);
        //视频咨询的医生头像（已有咨询）
        doctorImg = view.findViewById(R.id.applyment_video_doctor_img);
        //视频咨询的医生名字
        doctorName = view.findViewById(R.id.applyment_video_doctor_name);
        //视频咨询的时间
        applymentTime = view.findViewById(R.id.applyment_video_time);
        //加入视频咨询的按钮
        applymentDefine = view.findViewById(R.id.applyment_video_apply);
        //新建视频咨询的按钮按钮空视图部分
        noOrderApply = view.findViewById(R.id.applyment_apply);

        //初始化请求
        videoBPresenter = new VideoBPresenter(this);
        applymentVideoPlanPresenter = new ApplymentVideoPlanPresenter(this);
        // One request object is built here and sent again on every onStart.
        request = new ApplymentVideoPlanRequest();
        request.applyconsultId = "";

        //加入视频咨询的按钮的监听事件
        applymentDefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a plan with an id has arrived the id is null, so taps on the join button
                // do nothing.
                if (!TextUtils.isEmpty(applyconsultId)) {
                    //发起视频咨询的请求
                    VideoBRequest videoBRequest = new VideoBRequest();
                    videoBRequest.applyconsultId = applyconsultId;
                    videoBPresenter.videoBToServer(videoBRequest);
                }
            }
        });

        //发起视频咨询为空按钮的监听事件
        noOrderApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.homefragmentCallback();
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The plan is only asked for when a token exists; myIsLogin then forces the empty view
        // when there is none, so a logged-out user gets the empty view.
        if (!TextUtils.isEmpty(TokenBean.getInstance().token)) {
            applymentVideoPlanPresenter.applymentVideoPlanToServer(request);
        }
        myIsLogin();
    }

    /**
     * 重写方法showApplymentVideoPlanView，获取到订单然后进行相应的更改
     * @param applymentVideoPlan
     */
    @Override
    public void showApplymentVideoPlanView(ApplymentVideoPlanBean applymentVideoPlan) {
        Log.d(TAG, "showApplymentVideoPlanView: " + applymentVideoPlan.id);
        // A non-empty id means a consultation is booked; the card is filled and the id is kept for
        // the join button.
        if (!TextUtils.isEmpty(applymentVideoPlan.id)) {
            noOrder.setVisibility(View.GONE);
            order.setVisibility(View.VISIBLE);
            // With no url the image view keeps whatever it showed before.
            if (applymentVideoPlan.url != null) {
                Uri uri = Uri.parse(applymentVideoPlan.url);
                doctorImg.setImageURI(uri);
            }
            doctorName.setText(applymentVideoPlan.doctor);
            applymentTime.setText(applymentVideoPlan.time);
            applyconsultId = applymentVideoPlan.id;
        } else {
            // Only the layouts change here; applyconsultId keeps any value from an earlier plan.
            noOrder.setVisibility(View.VISIBLE);
            order.setVisibility(View.GONE);
        }
    }

    @Override
    public void showVolleyError(String apiInterface) {
        super.showVolleyError(apiInterface);
        // Only a failure of the plan request changes the layout; errors from other requests are
        // left to the base class.
        if (apiInterface.equals(ApiInterface.APPLYMENT_VIDEO_PLAN)) {
            noOrder.setVisibility(View.VISIBLE);
            order.setVisibility(View.GONE);
        }
    }

    @Override
    public void showVidwoBView(VideoBean video) {
        // The activity opens only when the answer names a room; the pin, room name and seconds
        // travel as extras.
        if (!TextUtils.isEmpty(video.name)) {
            Intent intent = new Intent(getActivity(), ApplymentVideoActivity.class);
            intent.putExtra("pinCode", video.ping);
            intent.putExtra("roomCode", video.name);
            intent.putExtra("seconds",video.seconds);
            startActivity(intent);
        }
    }

    /**
     * Public so callers can recheck the login state; it only hides the card and never shows it.
     */
    public void myIsLogin() {
        if (TextUtils.isEmpty(TokenBean.getInstance().token)) {
            noOrder.setVisibility(View.VISIBLE);
            order.setVisibility(View.GONE);
        }
    }
}
