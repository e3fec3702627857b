/*
 * Routes taps on the game's buttons by numeric view id. Each known id gets a fresh 300 ms scale
 * animation from 0.9 to 1.0. The animation is started on the matching button field of
 * GameActivity, and then that button's handler method on the same activity is called. The listener
 * keeps no state beyond the activity reference, so one instance can serve every button whose id
 * appears in the switch. Because startAnimation returns at once, each handler runs while the press
 * animation is still playing, not after it.
 */
package com.mivoza.darkworlds;

import android.view.View;
import android.view.animation.ScaleAnimation;

class ButtonClickListener implements View.OnClickListener {
    /**
     * Source of both the views to animate and the handler methods to call; its scale field is
     * passed into every animation.
     */
    final GameActivity activity;

    ButtonClickListener(GameActivity activity) {
        this.activity = activity;
    }

    // Plays a short press animation on the tapped button, then runs its action
    @Override
    public void onClick(View view) {
        ScaleAnimation scaleAnimation;
        // The ids are plain int constants, so they only match views whose id was set to these
        // exact numbers; ids not listed, such as 11 or 27, fall to default.
        switch (view.getId()) {
            case 10:
                // The view animated is the activity field, not the passed view, so the field for
                // an id must be the view carrying that id for the press to show where it was
                // tapped. The two ints before scale vary by group: 80/80 for exit and restart,
                // 76/76 for com, 50/60 for 21–26, 90/90 for 30–36, 101/98 for 37, 70/60 for 40–44.
                scaleAnimation = ViewUtils.createScaleAnimation(0.9f, 1.0f, 80, 80, this.activity.scale, 300L);
                this.activity.exitButton.startAnimation(scaleAnimation);
                // Runs right after the animation starts, without waiting out its 300 ms; the
                // return keeps later cases from running.
                this.activity.confirmQuit();
                return;
            case 12:
                scaleAnimation = ViewUtils.createScaleAnimation(0.9f, 1.0f, 80, 80, this.activity.scale, 300L);
                this.activity.restartButton.startAnimation(scaleAnimation);
                this.activity.confirmRestart();
                return;
            case 20:
                scaleAnimation = ViewUtils.createScaleAnimation(0.9f, 1.0f, 76, 76, this.activity.scale, 300L);
                this.activity.comButton.startAnimation(scaleAnimation);
                this.activity.onComButtonClick();
                return;
            case 21:
                scaleAnimation = ViewUtils.createScaleAnimation(0.9f, 1.0f, 50, 60, this.activity.scale, 300L);
                // Ids 21 through 26 share one animation shape and differ only in which tallButton
                // field is animated and which numbered handler runs.
                this.activity.tallButton21.startAnimation(scaleAnimation);
                this.activity.onTallButton21Click();
                return;
            case 22:
                scaleAnimation = ViewUtils.createScaleAnimation(0.9f, 1.0f, 50, 60, this.activity.scale, 300L);
                this.activity.tallButton22.startAnimation(scaleAnimation);
                this.activity.onTallButton22Click();
                return;
            case 23:
                scaleAnimation = ViewUtils.createScaleAnimation(0.9f, 1.0f, 50, 60, this.activity.scale, 300L);
                this.activity.tallButton23.startAnimation(scaleAnimation);
                this.activity.onTallButton23Click();
                return;
            case 24:
                scaleAnimation = ViewUtils.createScaleAnimation(0.9f, 1.0f, 50, 60, this.activity.scale, 300L);
                this.activity.tallButton24.startAnimation(scaleAnimation);
                this.activity.onTallButton24Click();
                return;
            case 25:
                scaleAnimation = ViewUtils.createScaleAnimation(0.9f, 1.0f, 50, 60, this.activity.scale, 300L);
                this.activity.tallButton25.startAnimation(scaleAnimation);
                this.activity.onTallButton25Click();
                return;
            case 26:
                scaleAnimation = ViewUtils.createScaleAnimation(0.9f, 1.0f, 50, 60, this.activity.scale, 300L);
                this.activity.tallButton26.startAnimation(scaleAnimation);
                this.activity.onTallButton26Click();
                return;
            case 30:
                scaleAnimation = ViewUtils.createScaleAnimation(0.9f, 1.0f, 90, 90, this.activity.scale, 300L);
                // Ids 30 to 36 repeat the pattern with the squareButton fields; adding a button
                // means adding both its field animation and its handler call.
                this.activity.squareButton30.startAnimation(scaleAnimation);
                this.activity.onSquareButton30Click();
                return;
            case 31:
                scaleAnimation = ViewUtils.createScaleAnimation(0.9f, 1.0f, 90, 90, this.activity.scale, 300L);
                this.activity.squareButton31.startAnimation(scaleAnimation);
                this.activity.onSquareButton31Click();
                return;
            case 32:
                scaleAnimation = ViewUtils.createScaleAnimation(0.9f, 1.0f, 90, 90, this.activity.scale, 300L);
                this.activity.squareButton32.startAnimation(scaleAnimation);
                this.activity.onSquareButton32Click();
                return;
            case 33:
                scaleAnimation = ViewUtils.createScaleAnimation(0.9f, 1.0f, 90, 90, this.activity.scale, 300L);
                this.activity.squareButton33.startAnimation(scaleAnimation);
                this.activity.onSquareButton33Click();
                return;
            case 34:
                scaleAnimation = ViewUtils.createScaleAnimation(0.9f, 1.0f, 90, 90, this.activity.scale, 300L);
                this.activity.squareButton34.startAnimation(scaleAnimation);
                this.activity.onSquareButton34Click();
                return;
            case 35:
                scaleAnimation = ViewUtils.createScaleAnimation(0.9f, 1.0f, 90, 90, this.activity.scale, 300L);
                this.activity.squareButton35.startAnimation(scaleAnimation);
                this.activity.onSquareButton35Click();
                return;
            case 36:
                scaleAnimation = ViewUtils.createScaleAnimation(0.9f, 1.0f, 90, 90, this.activity.scale, 300L);
                this.activity.squareButton36.startAnimation(scaleAnimation);
                this.activity.onSquareButton36Click();
                return;
            case 37:
                scaleAnimation = ViewUtils.createScaleAnimation(0.9f, 1.0f, 101, 98, this.activity.scale, 300L);
                // Id 37 breaks the squareButton run: it drives courseButton and
                // onCourseButtonClick with its own size pair.
                this.activity.courseButton.startAnimation(scaleAnimation);
                this.activity.onCourseButtonClick();
                return;
            case 40:
                scaleAnimation = ViewUtils.createScaleAnimation(0.9f, 1.0f, 70, 60, this.activity.scale, 300L);
                // Ids 40–44 use the wideButton fields, and the number in each field and handler
                // name matches its case id.
                this.activity.wideButton40.startAnimation(scaleAnimation);
                this.activity.onWideButton40Click();
                return;
            case 41:
                scaleAnimation = ViewUtils.createScaleAnimation(0.9f, 1.0f, 70, 60, this.activity.scale, 300L);
                this.activity.wideButton41.startAnimation(scaleAnimation);
                this.activity.onWideButton41Click();
                return;
            case 42:
                scaleAnimation = ViewUtils.createScaleAnimation(0.9f, 1.0f, 70, 60, this.activity.scale, 300L);
                this.activity.wideButton42.startAnimation(scaleAnimation);
                this.activity.onWideButton42Click();
                return;
            case 43:
                scaleAnimation = ViewUtils.createScaleAnimation(0.9f, 1.0f, 70, 60, this.activity.scale, 300L);
                this.activity.wideButton43.startAnimation(scaleAnimation);
                this.activity.onWideButton43Click();
                return;
            case 44:
                scaleAnimation = ViewUtils.createScaleAnimation(0.9f, 1.0f, 70, 60, this.activity.scale, 300L);
                this.activity.wideButton44.startAnimation(scaleAnimation);
                this.activity.onWideButton44Click();
                return;
            default:
                // Unknown ids get neither animation nor action, so clicks from unlisted views are
                // silently dropped.
                return;
        }
    }
}
