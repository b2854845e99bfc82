// Stand-in for the Tencent TUIKit common library (com.tencent.qcloud.tuikit.timcommon), not the library itself.
package com.tencent.qcloud.tuikit.timcommon.component.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the kit's screens. Subclasses set their own content and system bar colours.
 */
public class BaseLightActivity extends AppCompatActivity {
}
