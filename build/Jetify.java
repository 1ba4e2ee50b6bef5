import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Build step: rewrites the Support Library references of the AARs in args[0] to AndroidX (as the
 * Android Gradle plugin's enableJetifier does), writing them to args[1]. Libraries without such
 * references are copied unchanged.
 */
public class Jetify {
  public static void main(String[] args) throws Exception {
    File from = new File(args[0]);
    File to = new File(args[1]);
    to.mkdirs();
    Set<FileMapping> files = new HashSet<>();
    for (File aar : from.listFiles((dir, name) -> name.endsWith(".aar"))) {
      File out = new File(to, aar.getName());
      if (out.lastModified() < aar.lastModified()) files.add(new FileMapping(aar, out));
    }
    if (files.isEmpty()) return;
    Processor processor = Processor.Companion.createProcessor3(
        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, true, null);
    processor.transform2(files, true, false);
  }
}
