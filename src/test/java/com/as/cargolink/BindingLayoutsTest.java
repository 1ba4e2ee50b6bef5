/*
 * Finds every generated ViewBinding class on the test classpath, inflates each one with the app
 * theme under Robolectric, and collects every failure instead of stopping at the first. A binding
 * without a one-argument inflate is treated as a merge layout and inflated into a throwaway
 * FrameLayout. The test passes only if at least one binding was checked and no failure was
 * recorded.
 */
package com.as.cargolink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.as.cargolink.cargolink.R;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every checked-in ViewBinding finds all of its views in the layout that the build ships. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    String pkg = "com.as.cargolink.cargolink.databinding";
    // The binding classes are listed from the package's classpath directory, so the resource URI
    // must be a file: URI for new File to accept it.
    File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
    // The app theme is applied so that themed attributes in the layouts resolve during inflation.
    ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    List<String> failures = new ArrayList<>();
    int checked = 0;
    for (String name : dir.list()) {
      if (!name.endsWith("Binding.class")) continue;
      Class<?> type = Class.forName(pkg + "." + name.replace(".class", ""));
      try {
        ViewBinding binding;
        try {
          Method inflate = type.getMethod("inflate", LayoutInflater.class);
          binding = (ViewBinding) inflate.invoke(null, inflater);
        } catch (NoSuchMethodException merge) {
          // <merge> layouts inflate into a parent
          Method inflate = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class);
          binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context));
        }
        assertTrue(binding.getRoot() != null);
        checked++;
      } catch (Throwable e) {
        // Reflection wraps the real error in an InvocationTargetException, so the loop walks to
        // the innermost cause and reports its first stack frame.
        Throwable cause = e;
        while (cause.getCause() != null) cause = cause.getCause();
        failures.add(type.getSimpleName() + ": " + cause + " at " + cause.getStackTrace()[0]);
      }
    }
    assertTrue("no bindings found", checked > 0);
    assertEquals(String.join("\n", failures), 0, failures.size());
  }
}
