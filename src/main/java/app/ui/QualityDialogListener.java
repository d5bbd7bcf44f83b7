package app.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertController;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.slider.Slider;
import com.magnetjoy.partytown.tw.fb.R;

import app.login.QualityClickListener;
import app.login.QualityLabelFormatter;
import app.login.SettingsHolder;

public final class QualityDialogListener implements View.OnTouchListener {

    public final TouchBinder host;

    public QualityDialogListener(TouchBinder host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TouchBinder host = this.host;
        // Only ACTION_UP opens the dialog. Other actions return true and are consumed, while UP
        // returns false so the view still sees it.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_UP:
                view.performClick();
                final SettingsHolder screen = host.activity.getSettings();
                // A new slider and dialog are built on every tap.
                Slider slider = new Slider(screen.activity);
                slider.setValueFrom(1);
                slider.setValueTo(6);
                slider.setStepSize(1);
                // qualityLevel must be a whole number from 1 to 6, or the Material slider rejects
                // the value.
                slider.setValue(screen.qualityLevel);
                slider.setTrackHeight(35);
                slider.setLabelBehavior(1);
                slider.setLabelFormatter(new QualityLabelFormatter(screen));
                final MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(screen.activity);
                dialog.c(R.string.quality_title);
                AlertController.AlertParams params = dialog.a_4;
                params.p = slider;
                QualityClickListener confirmListener = new QualityClickListener(screen, slider);
                params.g = params.a.getText(R.string.confirm);
                dialog.a_4.h = confirmListener;
                dialog.b();
                return false;
            default:
                return true;
        }
    }
}
