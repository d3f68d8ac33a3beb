/*
 * Text toolbar entries. Each pairs a MenuItemKeys constant, stored in the field named icon, with a
 * label string resource and a drawable theme attribute.
 */
package unnamed;

import android.os.Build;

import org.ghostsinthelab.apps.guilelessbopomofo.R;

public enum TextToolbarAction {
   Cut(MenuItemKeys.CUT, android.R.string.cut, android.R.attr.actionModeCutDrawable),
   Copy(MenuItemKeys.COPY, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
   Paste(MenuItemKeys.PASTE, android.R.string.paste, android.R.attr.actionModePasteDrawable),
   SelectAll(MenuItemKeys.SELECT_ALL, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),

   /**
    * Autofill's label comes from the app's own string resource on API 26 and below and from the
    * platform string otherwise. Its drawable attribute is 0.
    */
   Autofill(MenuItemKeys.AUTOFILL, (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O ? R.string.androidx_compose_foundation_autofill : android.R.string.autofill), 0);

    public final Object icon;
    public final int labelRes;
    public final int drawableAttr;

    TextToolbarAction(Object icon, int labelRes, int drawableAttr) {
        this.icon = icon;
        this.labelRes = labelRes;
        this.drawableAttr = drawableAttr;
    }
}
