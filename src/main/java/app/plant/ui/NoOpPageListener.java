/*
 * A page-selection listener whose callback ignores the position and does nothing.
 */
package app.plant.ui;

import pager.PageSelectedListener;

public final class NoOpPageListener implements PageSelectedListener {
   @Override
   public final void onPageSelected(int i) {
   }
}
