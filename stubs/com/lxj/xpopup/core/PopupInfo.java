// Stand-in for XPopup's PopupInfo (the XPopup library is not served): how a popup is shown.
package com.lxj.xpopup.core;

public class PopupInfo {
    public Boolean isDismissOnTouchOutside = true;
}
