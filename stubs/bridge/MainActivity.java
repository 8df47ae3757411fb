// TEMPORARY bridge (H-BASE), not a stand-in: lets BaseActivity compile while the real MainActivity is out of
// the build. Delete this file in the same edit that brings the real MainActivity into the build.
package solmenia.app.triplens.activity;

public class MainActivity extends BaseActivity {
}
