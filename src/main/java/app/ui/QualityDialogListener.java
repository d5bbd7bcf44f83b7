package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.Slider;
import com.magnetjoy.partytown.tw.fb.R;

import app.login.FacebookLoginHelper;
import app.login.QualityClickListener;
import app.login.SettingsHolder;

public final class QualityDialogListener implements View.OnTouchListener {

    public final TouchBinder host;

    public QualityDialogListener(TouchBinder host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_UP opens the dialog. Other actions return true and are consumed, while UP
        // returns false so the view still sees it.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_UP:
                view.performClick();
                final FacebookLoginHelper screen = host.activity.getLoginManager();
                // A new slider and dialog are built on every tap.
                Slider slider = new Slider(screen.activity);
                slider.setValueFrom(1);
                slider.setValueTo(6);
                slider.setStepSize(1);
                // qualityLevel must be a whole number from 1 to 6, or the Material slider rejects
                // the value.
                slider.setValue(screen.qualityLevel);
                slider.setTrackHeight(35);
                slider.setLabelBehavior(LabelFormatter.LABEL_WITHIN_BOUNDS);
                slider.setLabelFormatter(new SettingsHolder(screen));
                final MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(screen.activity);
                dialog.setTitle(R.string.quality_title);
                dialog.setView(slider);
                dialog.setPositiveButton(R.string.confirm, new QualityClickListener(screen, slider));
                dialog.show();
                return false;
            default:
                return true;
        }
    }
}
