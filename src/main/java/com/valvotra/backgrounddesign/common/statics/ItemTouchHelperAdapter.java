/*
 * Callback for moving a list item between positions or dismissing one.
 */
package com.valvotra.backgrounddesign.common.statics;

public interface ItemTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

}
