/*
 * Shows a video consultation room's number, password and remaining time, counting down once per
 * AppConfig.TIMING. When time runs out or the hang-up button is pressed it tells the server
 * through ExitVideoPresenter, and showExitVideoView closes the screen. The speaker is switched on
 * at start and off in onDestroy.
 */
package com.tortaro.medicaluser.ui.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.config.AppConfig;
import com.tortaro.medicaluser.helper.AudioManagerHelper;
import com.tortaro.medicaluser.helper.FormatTimeHelper;
import com.tortaro.medicaluser.mvp.presenter.ExitVideoPresenter;
import com.tortaro.medicaluser.mvp.presenter.ipresenter.IExitVideoPresenter;
import com.tortaro.medicaluser.mvp.view.IExitVideoView;

/**
 * file:ApplymentVideoActivity
 * Description:
 * * 视频会诊房间：房间号 roomCode、密码 pinCode，剩余时长 seconds 倒计时
 */
public class ApplymentVideoActivity extends BaseActivity implements IExitVideoView, View.OnClickListener {
    private TextView roomText;
    private TextView pinText;
    private TextView timeText;
    private Button hangUpBtn;

    private String pinCode;
    private String roomCode;
    private int seconds;
    private CountDownTimer countDownTimer;
    private IExitVideoPresenter exitVideoPresenter;

    @Override
    public void onCreate() {
        setContentView(R.layout.activity_applyment_video);
        setHomeBackEnable(true);
        // Progress shows as a dialog while the exit request runs.
        setProgressType(1);
        exitVideoPresenter = new ExitVideoPresenter(this);
        pinCode = getIntent().getStringExtra("pinCode");
        roomCode = getIntent().getStringExtra("roomCode");
        // VideoBean keeps seconds as text.
        try {
            // A missing or non-numeric extra makes parseInt throw, and the room then starts with 0
            // seconds.
            seconds = Integer.parseInt(getIntent().getStringExtra("seconds"));
        } catch (NumberFormatException e) {
            // With 0 seconds the timer has no time to run, so it finishes at once and the exit
            // request is sent immediately.
            seconds = 0;
        }
        initView();
        // Routes audio to the loudspeaker; CloseSpeaker in onDestroy undoes it.
        AudioManagerHelper.OpenSpeaker(this);
        // Runs after initView so timeText already exists when the first tick updates it.
        startCountDown();
    }

    private void initView() {
        roomText = findViewById(R.id.video_room_code);
        pinText = findViewById(R.id.video_pin_code);
        timeText = findViewById(R.id.video_count_down);
        hangUpBtn = findViewById(R.id.video_hang_up);
        roomText.setText("房间号 : " + roomCode);
        pinText.setText("密码 : " + pinCode);
        timeText.setText(formatTime(seconds));
        hangUpBtn.setOnClickListener(this);
    }

    /**
     * 剩余时间倒计时，结束时挂断
     */
    private void startCountDown() {
        // The cast to long comes before the multiply so a large seconds value cannot overflow int.
        countDownTimer = new CountDownTimer((long) seconds * AppConfig.TIMING, AppConfig.TIMING) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so a remainder just one millisecond over a whole unit still counts as
                // the next second and the display never drops a second early.
                seconds = (int) ((millisUntilFinished + AppConfig.TIMING - 1) / AppConfig.TIMING);
                timeText.setText(formatTime(seconds));
            }

            @Override
            public void onFinish() {
                // onTick may not reach zero, so the final display is forced to "00:00" here.
                seconds = 0;
                timeText.setText(formatTime(seconds));
                // Time running out ends the room exactly as the hang-up button does.
                exitVideoPresenter.exitVideoToServer(roomCode, pinCode);
            }
        };
        countDownTimer.start();
    }

    /**
     * 秒数转为 mm:ss，如 125 为 "02:05"
     */
    private String formatTime(int time) {
        // Minutes are not capped at 59: 3600 seconds shows "60:00", and 6000 seconds shows
        // "100:00".
        return FormatTimeHelper.unitFormat(time / 60) + ":" + FormatTimeHelper.unitFormat(time % 60);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle("视频会诊");
    }

    @Override
    public void Reconnection() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.video_hang_up:
                // 挂断
                exitVideoPresenter.exitVideoToServer(roomCode, pinCode);
                break;
        }
    }

    @Override
    public void showExitVideoView() {
        // Closes the room only after the server has acknowledged the exit.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops late ticks from touching destroyed views and stops onFinish from
        // sending a second exit request.
        countDownTimer.cancel();
        AudioManagerHelper.CloseSpeaker(this);
    }
}
