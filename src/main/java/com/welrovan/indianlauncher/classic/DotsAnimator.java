/*
 * Moves the DotsProgressBar highlight one step per run and redraws the bar. At either end the
 * highlight bounces back instead of wrapping around.
 */
package com.welrovan.indianlauncher.classic;

class DotsAnimator implements Runnable {
    final DotsProgressBar bar;

    DotsAnimator(DotsProgressBar dotsProgressBar) {
        this.bar = dotsProgressBar;
    }

    public void run() {
        this.bar.activeIndex = this.bar.activeIndex + this.bar.direction;
        // Stepping below 0 bounces to index 1 and sets the direction to rightward.
        if (this.bar.activeIndex < 0) {
            this.bar.activeIndex = 1;
            this.bar.direction = 1;
        } else if (this.bar.activeIndex > this.bar.dotsCount - 1) {
            if (this.bar.dotsCount - 2 >= 0) {
                this.bar.activeIndex = this.bar.dotsCount - 2;
                this.bar.direction = -1;
            } else {
                this.bar.activeIndex = 0;
                this.bar.direction = 1;
            }
        }
        this.bar.invalidate();
        // Reschedules itself every 300 ms; removeCallbacks on bar.handler ends the chain, as the
        // bar does when it is detached.
        this.bar.handler.postDelayed(this.bar.animator, 300);
    }
}
