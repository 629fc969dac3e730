import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Unpacks AAR files and merges their classes into one class directory.
 *
 * <p>Usage: java MergeAarClasses.java AAR_FILES_DIR AARS_DIR CLASSES_DIR INDEX_FILE
 *
 * <p>AAR_FILES_DIR holds the .aar files in repository layout (maven-dependency-plugin copy-dependencies
 * with includeTypes=aar, useRepositoryLayout=true): GROUP/PATH/ARTIFACT/VERSION/ARTIFACT-VERSION.aar.
 * Each AAR is unpacked whole into AARS_DIR/GROUP/PATH/ARTIFACT/VERSION/ (AndroidManifest.xml, R.txt,
 * res/, classes.jar, libs/ ... stay there for a later resource-linking step); an AAR whose unpacked
 * directory is newer than the .aar file is not unpacked again. Then the entries of every classes.jar
 * and libs/*.jar are written into CLASSES_DIR. Kotlin module files (META-INF/NAME.kotlin_module) are
 * renamed to META-INF/GROUP_ARTIFACT__NAME.kotlin_module, since two AARs may carry the same NAME and
 * the Kotlin compiler needs every one of them to find top-level declarations. Other entries that two
 * AARs both carry keep the first copy (AARs taken in sorted path order) and are counted. INDEX_FILE gets
 * one line per AAR: coordinates, unpacked directory, whether R.txt and res/ exist, number of jars.
 */
public class MergeAarClasses {
  public static void main(String[] args) throws IOException {
    Path aarFiles = Paths.get(args[0]);
    Path aarsDir = Paths.get(args[1]);
    Path outDir = Paths.get(args[2]);
    Path indexFile = Paths.get(args[3]);
    Files.createDirectories(aarsDir);
    Files.createDirectories(outDir);
    List<Path> aars = new ArrayList<>();
    if (Files.isDirectory(aarFiles)) {
      try (Stream<Path> s = Files.walk(aarFiles)) {
        aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
      }
    }
    Map<String, String> firstOwner = new HashMap<>();
    int files = 0, duplicates = 0, kotlinModules = 0, unpacked = 0;
    List<String> dupSamples = new ArrayList<>();
    try (PrintWriter index = new PrintWriter(Files.newBufferedWriter(indexFile, StandardCharsets.UTF_8))) {
      index.println("groupId:artifactId:version\tdir\thasRtxt\thasRes\tjars");
      for (Path aar : aars) {
        Path relDir = aarFiles.relativize(aar.getParent());
        int n = relDir.getNameCount();
        String version = relDir.getName(n - 1).toString();
        String artifact = relDir.getName(n - 2).toString();
        String group = relDir.subpath(0, n - 2).toString().replace('\\', '/').replace('/', '.');
        String id = group + ":" + artifact + ":" + version;
        String prefix = (group + "_" + artifact).replaceAll("[^A-Za-z0-9._-]", "_");
        Path root = aarsDir.resolve(relDir);
        Path stamp = root.resolve(".unpacked");
        if (!Files.exists(stamp)
            || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
          unzip(aar, root);
          Files.writeString(stamp, aar.getFileName().toString());
          unpacked++;
        }
        List<Path> jars = new ArrayList<>();
        if (Files.isRegularFile(root.resolve("classes.jar"))) jars.add(root.resolve("classes.jar"));
        Path libs = root.resolve("libs");
        if (Files.isDirectory(libs)) {
          try (Stream<Path> s = Files.list(libs)) {
            s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
          }
        }
        for (Path jar : jars) {
          try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
              if (e.isDirectory()) continue;
              String name = e.getName();
              String upper = name.toUpperCase();
              if (upper.equals("META-INF/MANIFEST.MF") || upper.endsWith(".SF") || upper.endsWith(".RSA")
                  || upper.endsWith(".DSA") || name.endsWith("module-info.class")) {
                continue;
              }
              if (name.startsWith("META-INF/") && name.endsWith(".kotlin_module") && name.indexOf('/', 9) < 0) {
                name = "META-INF/" + prefix + "__" + name.substring(9);
                kotlinModules++;
              }
              String owner = firstOwner.putIfAbsent(name, id);
              if (owner != null) {
                if (!owner.equals(id)) {
                  duplicates++;
                  if (dupSamples.size() < 20) dupSamples.add(name + " (" + owner + " / " + id + ")");
                }
                continue;
              }
              Path target = outDir.resolve(name);
              Files.createDirectories(target.getParent());
              try (OutputStream os = Files.newOutputStream(target)) {
                zin.transferTo(os);
              }
              files++;
            }
          }
        }
        index.println(id + "\t" + relDir.toString().replace('\\', '/') + "\t"
            + Files.isRegularFile(root.resolve("R.txt")) + "\t" + Files.isDirectory(root.resolve("res"))
            + "\t" + jars.size());
      }
    }
    System.out.println("[merge-aar-classes] " + aars.size() + " AARs (" + unpacked + " unpacked now), "
        + files + " class-path files written to " + outDir + ", " + kotlinModules
        + " kotlin_module files renamed, " + duplicates + " duplicate entries skipped");
    for (String d : dupSamples) System.out.println("[merge-aar-classes]   duplicate: " + d);
  }

  private static void unzip(Path zip, Path dir) throws IOException {
    Files.createDirectories(dir);
    Path base = dir.toAbsolutePath().normalize();
    try (ZipFile zf = new ZipFile(zip.toFile())) {
      var en = zf.entries();
      while (en.hasMoreElements()) {
        ZipEntry e = en.nextElement();
        Path target = base.resolve(e.getName()).normalize();
        if (!target.startsWith(base)) throw new IOException("bad entry " + e.getName() + " in " + zip);
        if (e.isDirectory()) {
          Files.createDirectories(target);
          continue;
        }
        Files.createDirectories(target.getParent());
        try (InputStream in = zf.getInputStream(e); OutputStream os = Files.newOutputStream(target)) {
          in.transferTo(os);
        }
      }
    }
  }
}
