// The build's prepare step (run by exec-maven-plugin in generate-sources):
// 1. lays out every source of src/main/java that build/excluded.txt does not name as a link under
//    target/src-included, the folder the compilers read;
// 2. unpacks the classes of each AAR that Maven copied into target/aars (main ones into
//    target/classes, test ones into target/test-classes);
// 3. compiles the AARs' resources and the app's with aapt2 and links them against Debian's
//    framework-res.apk into target/app.apk, writing R for the app and each library package, and
//    writes the app's BuildConfig beside R.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Holds only static helpers driven from main. Each helper gets its folders and collections as
 * arguments, so no state is shared between calls.
 */
public class Prepare {
    /**
     * Passed to aapt2 link with -I. References to android: attributes and resources in the app and
     * its libraries are resolved against this table, so the file must exist at this path.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // args[0] is the project folder and args[1] is the build output folder. Both are required:
        // if either is missing, the step ends with an ArrayIndexOutOfBoundsException.
        Path base = Path.of(args[0]), target = Path.of(args[1]);
        linkSources(base.resolve("src/main/java"), base.resolve("build/excluded.txt"), target.resolve("src-included"));
        // Holds the compiled resource archives in the order they reach aapt2 link as -R overlays.
        // The main AARs come first, in sorted name order, and the app's own archive comes last.
        // Because aapt2 lets the last conflicting resource win, the app overrides any library
        // resource with the same name.
        List<Path> flats = new ArrayList<>();
        // A TreeSet drops duplicate package names and keeps them sorted, so the --extra-packages
        // value is the same on every run.
        Set<String> packages = new TreeSet<>();
        for (Path aar : list(target.resolve("aars/main"))) {
            unpack(aar, target.resolve("classes"), target.resolve("aar-res"), flats, packages);
        }
        for (Path aar : list(target.resolve("aars/test"))) {
            // Test AARs pass null for the resource folder, the archive list and the package set.
            // Only their jars are extracted; their resources and manifests are not used.
            unpack(aar, target.resolve("test-classes"), null, null, null);
        }
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) {
            Path flat = target.resolve("aar-res/app.flata");
            // The per-AAR archives are reused once they exist, but the app's archive is rebuilt on
            // every run. Any previous one is removed before aapt2 writes it again.
            Files.deleteIfExists(flat);
            run("aapt2", "compile", "--dir", appRes.toString(), "-o", flat.toString());
            flats.add(flat);
        }
        Path gen = target.resolve("generated-sources/r");
        // BuildConfig goes into the same generated-sources root that aapt2 fills with R, so one
        // source folder holds both.
        Path buildConfig = gen.resolve("cn/gov/cynera/sh/maritimemanager/BuildConfig.java");
        Files.createDirectories(buildConfig.getParent());
        Files.writeString(buildConfig, "package cn.gov.cynera.sh.maritimemanager;\n\n"
                + "public final class BuildConfig {\n"
                + "    public static final boolean DEBUG = false;\n"
                + "    public static final String APPLICATION_ID = \"cn.gov.cynera.sh.maritimemanager\";\n"
                + "    public static final String BUILD_TYPE = \"release\";\n"
                + "    public static final String FLAVOR = \"\";\n"
                + "}\n");
        // --java makes aapt2 write the R sources under gen. --auto-add-overlay lets an -R archive
        // add resources that no earlier archive defines, rather than only overriding existing
        // ones.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-I", FRAMEWORK,
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "--auto-add-overlay", "--java", gen.toString(), "-o", target.resolve("app.apk").toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            link.addAll(List.of("-A", assets.toString()));
        }
        // When the stable-ids file is present, it pins resource names to fixed IDs so that R
        // values match across builds. Without it, aapt2 assigns the IDs itself.
        Path ids = base.resolve("build/stable-ids.txt");
        if (Files.exists(ids)) {
            link.addAll(List.of("--stable-ids", ids.toString()));
        }
        // The app's own package is dropped so that only library packages remain. For example, a
        // set {a.x, b.y} produces the flag value "a.x:b.y".
        packages.remove("cn.gov.cynera.sh.maritimemanager");
        if (!packages.isEmpty()) {
            link.addAll(List.of("--extra-packages", String.join(":", packages)));
        }
        // Each archive becomes its own -R argument, in the order held by flats.
        for (Path flat : flats) {
            link.addAll(List.of("-R", flat.toString()));
        }
        run(link.toArray(new String[0]));
    }

    /**
     * Returns only the .aar files, sorted by path, so unpacking order and overlay order repeat
     * from run to run. A missing folder yields an empty list rather than an error.
     */
    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /**
     * Rebuilds out from scratch as a tree of symbolic links that mirrors src, skipping every entry
     * in the exclusion file. An entry matches a relative path exactly; if it ends in "/", it also
     * matches every path under that folder. For example, "net/" excludes "net/A.java" and
     * "net/x/B.kt" but not "network/C.java".
     */
    static void linkSources(Path src, Path excludedFile, Path out) throws IOException {
        List<String> excluded = new ArrayList<>();
        if (Files.exists(excludedFile)) {
            for (String line : Files.readAllLines(excludedFile)) {
                // Text after # is dropped, and then so are the surrounding blanks. For example,
                // "a/B.java   # old" becomes "a/B.java"; blank lines and comment-only lines add
                // nothing.
                String entry = line.replaceAll("#.*", "").trim();
                if (!entry.isEmpty()) excluded.add(entry);
            }
        }
        if (Files.exists(out)) {
            // Walking in reverse order deletes children before their folders. Files.walk does not
            // follow symbolic links by default, so this removes the links themselves and leaves
            // the linked sources untouched.
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(p).toString();
                // Only .java and .kt files are linked; every other file under src is ignored.
                if (!(rel.endsWith(".java") || rel.endsWith(".kt"))) continue;
                if (excluded.stream().anyMatch(e -> rel.equals(e) || (e.endsWith("/") && rel.startsWith(e)))) continue;
                Path link = out.resolve(rel);
                Files.createDirectories(link.getParent());
                // Links point at absolute source paths, so edits in src show through without
                // rerunning this step. Because out was wiped above, createSymbolicLink never meets
                // an existing link.
                Files.createSymbolicLink(link, p.toAbsolutePath());
            }
        }
    }

    /** Unpacks classes.jar and libs/*.jar of one AAR into classes; its res/ is compiled into a flata. */
    static void unpack(Path aar, Path classes, Path resOut, List<Path> flats, Set<String> packages) throws Exception {
        // The name without .aar is the key for the marker file, the copied res folder and the
        // compiled archive. For example, "lib-a.aar" becomes "lib-a".
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Files.createDirectories(classes);
        // The marker records that this AAR's jars were already extracted into classes. A rerun
        // skips the extraction but still scans the archive for resources and the package name.
        Path marker = classes.resolve(".unpacked-" + name);
        boolean unpacked = Files.exists(marker);
        boolean hasRes = false;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                // Extracts classes.jar and every jar under libs/, in the AAR's entry order. A
                // later jar overwrites same-named files from an earlier one.
                if (!unpacked && !e.isDirectory() && (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        unjar(in, classes);
                    }
                }
                if (n.startsWith("res/") && !e.isDirectory()) hasRes = true;
                // packages is null for test AARs, so their manifests are never read.
                if (n.equals("AndroidManifest.xml") && packages != null) {
                    // The manifest is read as text, and the first package="..." attribute is taken
                    // as the library's package.
                    String manifest = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                    // hasResInZip scans the whole archive because hasRes may not yet count res
                    // entries that follow the manifest. A library without resource files gets no R
                    // class.
                    if (m.find() && hasResInZip(zip)) packages.add(m.group(1));
                }
            }
            // The marker is written even when the jars were skipped on this run.
            Files.writeString(marker, "");
            // Test AARs and AARs without res files stop here and produce no archive.
            if (resOut == null || !hasRes) return;
            Path flat = resOut.resolve(name + ".flata");
            // A compiled archive is reused whenever it exists, keyed only by the AAR's file name.
            // Its resources are therefore copied and compiled once.
            if (!Files.exists(flat)) {
                Path dir = resOut.resolve(name);
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (e.getName().startsWith("res/") && !e.isDirectory()) {
                        // Entry names keep their res/ prefix, so the files land in
                        // resOut/name/res/..., which is the folder handed to aapt2 below.
                        Path to = dir.resolve(e.getName());
                        Files.createDirectories(to.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
                run("aapt2", "compile", "--dir", dir.resolve("res").toString(), "-o", flat.toString());
            }
            // Both a reused archive and a freshly compiled one are added, so every main AAR with
            // resources reaches aapt2 link.
            flats.add(flat);
        }
    }

    /**
     * Returns true when any non-folder entry sits under res/. Folder entries on their own do not
     * count.
     */
    static boolean hasResInZip(ZipFile zip) {
        return zip.stream().anyMatch(e -> e.getName().startsWith("res/") && !e.isDirectory());
    }

    static void unjar(InputStream jar, Path classes) throws IOException {
        ZipInputStream in = new ZipInputStream(jar);
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            // *.kotlin_module files stay: Kotlin finds the libraries' top-level functions through them.
            if (e.isDirectory() || (e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module"))) continue;
            // normalize collapses the . and .. parts of the entry name before the file is written.
            Path to = classes.resolve(e.getName()).normalize();
            Files.createDirectories(to.getParent());
            // Files.copy reads from the ZipInputStream only up to the end of the current entry.
            // REPLACE_EXISTING lets a later entry or jar overwrite an earlier file.
            Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void run(String... command) throws Exception {
        // inheritIO sends the tool's output and errors to the build's own console.
        Process p = new ProcessBuilder(command).inheritIO().start();
        // Only the first two words go into the message, for example "failed: aapt2 link". Every
        // call here passes at least two words.
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + command[0] + " " + command[1]);
    }
}
