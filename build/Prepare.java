/*
 * Prepares an Android app's sources for a plain JDK build in passes that main runs in a fixed
 * order. AAR dependencies listed in target/aars.txt are unpacked: their jars go into the class
 * folders, and their res is copied and patched so aapt v1 can read it. Resource ids named in the
 * checked-in R files are put to a vote, kept only for resources that exist, and written as public
 * declarations into a copy of the app res so that aapt gives the same ids. aapt then builds the
 * resource apk and the app R class, and the pins are checked against it. Thin R classes for other
 * packages are derived from it and compiled, and a symlinked source tree is laid out for kotlinc,
 * with the static paths and the lStar styleable set as the state the passes share.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step, run by exec-maven-plugin in generate-sources with the JDK alone:
 * 1. unpacks each AAR's classes.jar and libs/*.jar into target/classes (test-scoped ones into
 *    target/test-classes) and copies its res/ for aapt, mending what Debian's aapt v1 can't read;
 * 2. pins every resource of res/ (and the AARs') that the given R files name to its given value
 *    (the given R.java and R$type[.N].java files are the record of the resource ids);
 * 3. runs aapt: the resource apk for Robolectric and the R class of the app, then an R class for
 *    every other package whose R the code or an AAR uses, all compiled into target/classes; fails
 *    when a pinned id comes out different;
 * 4. links the Java files that javac compiles (stubs/java too) and the Kotlin files that compile into target/kt-view
 *    for kotlinc (the Kotlin files left out are listed in build/kotlin-excluded.txt).
 */
public class Prepare {
    /**
     * The package aapt generates the main R class under; codePackages drops it, and every derived
     * R class extends its nested classes.
     */
    static final String APP_PACKAGE = "com.heytap.quickgame";
    /**
     * Framework resource apk passed to aapt with -I, so that android: attributes and resources
     * resolve against it.
     */
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";
    /** Scheme A: the type byte of each resource type in the given R files (anim and attr unpinned). */
    static final Map<String, Integer> TYPE_IDS = new LinkedHashMap<>();
    static {
        // Flat name/hex pairs: "string", "11" gives string the type byte 0x11, so a string id has
        // 0x11 in bits 16 to 23, as in 0x7f110003.
        String[] types = {"animator", "2", "array", "3", "bool", "5", "color", "6", "dimen", "7",
            "drawable", "8", "id", "9", "integer", "a", "interpolator", "b", "layout", "c", "menu", "d",
            "mipmap", "e", "plurals", "f", "raw", "10", "string", "11", "style", "12", "transition", "14",
            "xml", "15"};
        // Steps by two and reads each second string as base 16.
        for (int i = 0; i < types.length; i += 2) TYPE_IDS.put(types[i], Integer.parseInt(types[i + 1], 16));
    }

    /**
     * Set once at the start of main and read by every step: base is the project folder, target the
     * build output, src the Java and Kotlin source root.
     */
    static Path base, target, src;
    /** android:lStar (API 31) is unknown to aapt's framework (API 29): taken out of these styleables
     *  for aapt and put back into the R arrays, since the libraries read it at run time. */
    static final int ANDROID_LSTAR = 0x01010647;
    /**
     * Filled by mendAaptPitfalls while it strips lStar, and read later by putBackLStar; a TreeSet,
     * so styleables are patched in name order and each only once, even when several files declare
     * it.
     */
    static final Set<String> lStarStyleables = new TreeSet<>();

    public static void main(String[] args) throws Exception {
        // The first argument is the project folder, by default the working folder; the second is
        // the output folder, by default base/target.
        base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        target = args.length > 1 ? Paths.get(args[1]).toAbsolutePath() : base.resolve("target");
        src = base.resolve("src/main/java");
        List<Path> aarRes = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        // Runs before the res copy, so aarRes and packages are ready for the pins and the aapt
        // call.
        unpackAars(aarRes, packages);
        Path appRes = target.resolve("app-res");
        // Deleting first keeps files removed from src/main/res out of the copy; the pinned XML
        // files are written into this copy, never into src.
        deleteTree(appRes);
        copyTree(base.resolve("src/main/res"), appRes);
        List<Path> resDirs = new ArrayList<>();
        resDirs.add(appRes);
        // App res comes first in the -S order aapt receives.
        resDirs.addAll(aarRes);
        // Must run before writePublic: resources(), called inside, fills definedNames, which
        // writePublic reads.
        Map<String, Integer> pins = pins(resDirs);
        writePublic(appRes, pins);
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.apk");
        runAapt(resDirs, gen, apk);
        // Also rewrites the app R so its nested classes can be extended, which writePackageRs
        // needs, so it must come first.
        Map<String, Integer> made = checkPins(gen, pins);
        // Packages of AARs with an R.txt, plus those the code names.
        packages.addAll(codePackages());
        writePackageRs(gen, packages);
        compileRs(gen);
        writeTestConfig(apk);
        linkKotlinView(gen);
        // The +1 counts the app package, which the set never holds.
        System.out.println("Prepare: " + aarRes.size() + " AAR res folders, " + pins.size() + " pinned ids, "
            + made.size() + " resources, R for " + (packages.size() + 1) + " packages");
    }

    // ---- 1. AARs ----
    static void unpackAars(List<Path> aarRes, Set<String> packages) throws IOException {
        // Without the dependency list there is nothing to unpack, and aarRes and packages stay as
        // passed in.
        Path list = target.resolve("aars.txt");
        if (!Files.exists(list)) return;
        // Groups are group id, artifact, version, scope and absolute aar path;
        // "group:art:aar:1.0:compile:/x/art.aar" gives the name group_art_1.0 and the scope
        // compile.
        Pattern line = Pattern.compile("\\s*([^:\\s]+):([^:]+):aar:([^:]+):(\\w+):(/\\S+\\.aar)");

        for (String l : Files.readAllLines(list)) {
            Matcher m = line.matcher(l);
            // Lines not shaped like an aar dependency are skipped.
            if (!m.find()) continue;
            String name = m.group(1) + "_" + m.group(2) + "_" + m.group(3);
            // Test-scoped AARs get only their jars, into test-classes; they get no res and no R
            // package.
            boolean test = m.group(4).equals("test");
            Path aar = Paths.get(m.group(5));
            Path classesOut = target.resolve(test ? "test-classes" : "classes");
            // the stamp lives beside the classes, so that a cleaned classes folder is filled again
            Path stamp = classesOut.resolve(".aar-unpacked").resolve(name);
            // Jars are unpacked only when no stamp exists, while res is copied again on every run.
            boolean fresh = !Files.exists(stamp);
            Path resOut = target.resolve("aar-res").resolve(name);
            try (ZipFile z = new ZipFile(aar.toFile())) {
                String pkg = null;
                ZipEntry manifest = z.getEntry("AndroidManifest.xml");
                if (manifest != null) {
                    String text = new String(z.getInputStream(manifest).readAllBytes(), StandardCharsets.UTF_8);
                    // The first package attribute in the manifest text is taken as the AAR's
                    // package; an AAR without one adds no R package.
                    Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(text);
                    if (pm.find()) pkg = pm.group(1);
                }
                if (pkg != null && z.getEntry("R.txt") != null && !test) packages.add(pkg); // its classes use its R
                boolean hasRes = false;
                for (Enumeration<? extends ZipEntry> e = z.entries(); e.hasMoreElements(); ) {
                    ZipEntry ze = e.nextElement();
                    String n = ze.getName();
                    // The main classes.jar and any jars under libs/ land in the same classes
                    // folder, and a later file overwrites an earlier one of the same path.
                    if (fresh && (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) {
                        unzipJar(z.getInputStream(ze), classesOut);
                    } else if (n.startsWith("res/") && !ze.isDirectory() && !test) {
                        // The old copy is cleared only once, at the first res entry, so deleted
                        // resources do not linger; an AAR with no res entries is not added to
                        // aarRes.
                        if (!hasRes) deleteTree(resOut);
                        hasRes = true;
                        Path out = resOut.resolve(n);
                        Files.createDirectories(out.getParent());
                        Files.copy(z.getInputStream(ze), out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
                if (hasRes) {
                    // Entry names start with res/, so the copy sits at aar-res/<name>/res, and
                    // that folder is what aapt gets.
                    mendAaptPitfalls(resOut.resolve("res"));
                    aarRes.add(resOut.resolve("res"));
                }
            }
            // The stamp is written only after the whole zip was read, so a failure partway through
            // leaves no stamp and the next run unpacks again.
            if (fresh) {
                Files.createDirectories(stamp.getParent());
                // Holds the aar path as a record; only whether the file exists is checked.
                Files.writeString(stamp, aar.toString());
            }
        }
    }

    /**
     * Copies each entry of a jar stream into out, keeping its path.
     */
    static void unzipJar(InputStream in, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Skips folders, signature files and manifests under META-INF, and module-info.class;
            // all these jars share one output folder, where such per-jar files would overwrite one
            // another.
            if (e.isDirectory() || n.startsWith("META-INF/") && (n.endsWith(".SF") || n.endsWith(".RSA")
                    || n.endsWith(".DSA") || n.endsWith("MANIFEST.MF")) || n.endsWith("module-info.class")) continue;
            Path p = out.resolve(n);
            Files.createDirectories(p.getParent());
            // Copies only up to the end of the current entry, since ZipInputStream ends each
            // entry's data there.
            Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** What aapt v1 (Debian, API 29) can't read in newer AAR res, mended on the copy. */
    static void mendAaptPitfalls(Path res) throws IOException {
        // An AAR whose res path is not a folder is left alone.
        if (!Files.isDirectory(res)) return;
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        // <macro name="m">value</macro>: aapt v1 knows no macros, so @macro/m is replaced by its value
        Map<String, String> macros = new HashMap<>();
        // Macro bodies from every values* folder are collected first, so a macro used in a layout
        // can be replaced by a value defined anywhere in this AAR.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path dir : dirs) {
            if (!dir.getFileName().toString().startsWith("values")) continue;
            try (Stream<Path> s = Files.list(dir)) {
                for (Path f : s.collect(Collectors.toList())) {
                    // When two files define the same macro name, the one read last wins.
                    for (Matcher m = macro.matcher(Files.readString(f)); m.find(); ) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        for (Path dir : dirs) {
            Matcher v = Pattern.compile("-v(\\d+)").matcher(dir.getFileName().toString());
            // Folders qualified for API 31 or newer are dropped: values-v31 and drawable-night-v33
            // go, drawable-v24 stays.
            if (v.find() && Integer.parseInt(v.group(1)) >= 31) { deleteTree(dir); continue; }
            List<Path> files;
            try (Stream<Path> s = Files.list(dir)) { files = s.collect(Collectors.toList()); }
            boolean layout = dir.getFileName().toString().startsWith("layout");
            for (Path f : files) {
                if (!f.toString().endsWith(".xml")) continue;
                String t = Files.readString(f), o = t;
                // Turns the <id name="x"/> shorthand into the <item type="id"> form.
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // Removes the macro definitions, whose values were collected above.
                t = t.replaceAll("(?s)<macro\\b.*?</macro>", "");
                // Up to three passes, so a macro whose value is itself an @macro/ reference is
                // expanded too; an unknown name is left as it is, and the loop stops after three
                // passes.
                for (int i = 0; i < 3 && t.contains("@macro/"); i++) {
                    t = Pattern.compile("@macro/(\\w+)").matcher(t).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
                }
                // A dimen written as a percentage, such as <dimen name="w">50%</dimen>, becomes a
                // fraction item holding 50%.
                t = t.replaceAll("<dimen name=\"([^\"]+)\">(\\d+)%</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2%</item>");
                // Must run before lStar is stripped below: it records each styleable whose body
                // declares android:lStar, so putBackLStar can restore that entry in the R arrays.
                for (Matcher s = Pattern.compile("(?s)<declare-styleable name=\"(\\w+)\">((?:(?!</declare-styleable>).)*)").matcher(t); s.find(); ) {
                    if (s.group(2).contains("<attr name=\"android:lStar\"")) lStarStyleables.add(s.group(1));
                }
                // Removes lStar attributes in both the android: and app: namespaces, and the lStar
                // attr line inside styleables.
                t = t.replaceAll("\\s*android:lStar=\"[^\"]*\"", "").replaceAll("\\s*app:lStar=\"[^\"]*\"", "")
                    .replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
                // android: attrs are referred to, not defined, here, so any format on them is
                // removed, whether written after the name or before it.
                t = Pattern.compile("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"").matcher(t).replaceAll("$1");
                t = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:)").matcher(t).replaceAll("<attr $1");
                // In layouts, every "@id/ becomes "@+id/, so an id that is referred to before any
                // file creates it is created at its first use.
                if (layout) t = t.replace("\"@id/", "\"@+id/");
                // A file is rewritten only when something changed.
                if (!t.equals(o)) Files.writeString(f, t);
            }
        }
    }

    // ---- 2. pins ----
    /** (type/name) -> id from the given R files, for every resource that res/ or an AAR holds. */
    static Map<String, Integer> pins(List<Path> resDirs) throws IOException {
        // Maps type/name to a count, for each id, of how many R files give that id.
        Map<String, Map<Integer, Integer>> votes = new HashMap<>();
        Pattern field = Pattern.compile("public static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
        Pattern nested = Pattern.compile("public static final class (\\w+)\\s*\\{");
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(src)) {
            // Matches R.java and split files such as R$string.java or R$string.2.java.
            rFiles = s.filter(p -> p.getFileName().toString().matches("R(\\$\\w+(\\.\\d+)?)?\\.java")).collect(Collectors.toList());
        }
        for (Path f : rFiles) {
            String fn = f.getFileName().toString();
            // For R$string.2.java the type is fixed to string; for R.java it follows each nested
            // class line.
            String fixedType = fn.startsWith("R$") ? fn.substring(2).replaceAll("(\\.\\d+)?\\.java$", "") : null;
            String type = fixedType;
            for (String l : Files.readAllLines(f)) {
                Matcher n = nested.matcher(l);
                if (fixedType == null && n.find()) type = n.group(1);
                Matcher m = field.matcher(l);
                if (m.find() && type != null && TYPE_IDS.containsKey(type)) {
                    String v = m.group(2);
                    // Hex goes through Long, so values above 0x7fffffff such as 0x80000000 do not
                    // throw, and it is then cast to the same 32 bits.
                    int id = v.startsWith("0x") ? (int) Long.parseLong(v.substring(2), 16) : Integer.parseInt(v);
                    // For example, 0x7f080012 has the type byte 0x08, so it counts only under
                    // drawable.
                    if (((id >> 16) & 0xff) != TYPE_IDS.get(type)) continue; // a part that uses other type numbers loses
                    votes.computeIfAbsent(type + "/" + m.group(1), k -> new HashMap<>()).merge(id, 1, Integer::sum);
                }
            }
        }
        Set<String> present = resources(resDirs);
        Map<String, Integer> pins = new TreeMap<>();
        Map<Integer, String> taken = new HashMap<>();
        for (Map.Entry<String, Map<Integer, Integer>> e : votes.entrySet()) {
            // Names that no res folder defines are never pinned, so aapt is not asked to pin
            // something it does not build.
            if (!present.contains(e.getKey())) continue;
            // The id given most often wins: 0x7f110001 seen twice and 0x7f110005 seen once gives
            // 0x7f110001.
            int id = Collections.max(e.getValue().entrySet(), Map.Entry.comparingByValue()).getKey();
            // An id already won by another name stays with the name met first in the map's
            // iteration order, and the later name goes unpinned, so no two pins share an id.
            if (taken.putIfAbsent(id, e.getKey()) == null) pins.put(e.getKey(), id);
        }
        return pins;
    }

    /** type/name as the R files write it -> type/name as res/ defines it, where the two differ. */
    static final Map<String, String> definedNames = new HashMap<>();

    /** Every type/name that the res folders define. */
    static Set<String> resources(List<Path> resDirs) throws IOException {
        Set<String> out = new HashSet<>();
        // Value tags that define a resource; the attributes before and after name are captured so
        // an item's type can sit on either side.
        Pattern item = Pattern.compile("<(string|color|dimen|bool|integer|array|string-array|integer-array|plurals|style|item|drawable|fraction)\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>");
        Pattern typeAttr = Pattern.compile("type=\"(\\w+)\"");
        Pattern newId = Pattern.compile("@\\+id/([\\w.]+)");
        for (Path res : resDirs) {
            if (!Files.isDirectory(res)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
            for (Path f : files) {
                // The folder type is the part before the first dash, so values-night gives values
                // and drawable-hdpi gives drawable.
                String dir = f.getParent().getFileName().toString().replaceAll("-.*", "");
                // The file name up to its first dot: icon.9.png gives icon.
                String name = f.getFileName().toString().replaceAll("\\..*$", "");
                // Only XML is read; other files add just their file-based name.
                String text = f.toString().endsWith(".xml") ? Files.readString(f) : "";
                if (dir.equals("values")) {
                    for (Matcher m = item.matcher(text); m.find(); ) {
                        // string-array and integer-array count as array, the name R uses.
                        String tag = m.group(1), type = tag.endsWith("array") ? "array" : tag;
                        if (tag.equals("item")) {
                            Matcher t = typeAttr.matcher(m.group(2) + m.group(4));
                            // An item with no type attribute, such as an item inside a style,
                            // defines nothing and is skipped.
                            if (!t.find()) continue;
                            type = t.group(1);
                        }
                        // R writes dots as underscores, so the key takes that form.
                        String key = type + "/" + m.group(3).replace('.', '_');
                        out.add(key);
                        if (m.group(3).contains(".")) definedNames.put(key, type + "/" + m.group(3));
                    }
                } else {
                    // For example, layout/main.xml gives layout/main.
                    out.add(dir + "/" + name);
                }
                // An @+id in any XML, in values or elsewhere, defines an id.
                for (Matcher m = newId.matcher(text); m.find(); ) out.add("id/" + m.group(1));
            }
        }
        return out;
    }

    /**
     * Writes two files into the copied values folder: a <public> entry for each pin, which tells
     * aapt to give that id, and an id item for each pinned id.
     */
    static void writePublic(Path appRes, Map<String, Integer> pins) throws IOException {
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- made by build/Prepare.java from the given R files -->\n<resources>\n");
        for (Map.Entry<String, Integer> e : pins.entrySet()) {
            // Writes the name as res defines it, dotted where resources() saw dots.
            String[] tn = definedNames.getOrDefault(e.getKey(), e.getKey()).split("/");
            // For example, drawable/icon with 0x7f080012 gives <public type="drawable" name="icon"
            // id="0x7f080012"/>.
            b.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", tn[0], tn[1], e.getValue()));
        }
        Path values = appRes.resolve("values");
        Files.createDirectories(values);
        // ids made only by @+id in layouts are pinned only when values declare them too
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Drops the "id/" prefix to get the bare id name.
        for (String k : pins.keySet()) if (k.startsWith("id/")) ids.append("  <item type=\"id\" name=\"").append(k.substring(3)).append("\"/>\n");
        Files.writeString(values.resolve("ids_pinned.xml"), ids.append("</resources>\n").toString());
        Files.writeString(values.resolve("public_pinned.xml"), b.append("</resources>\n").toString());
    }

    // ---- 3. aapt and the R classes ----
    static void runAapt(List<Path> resDirs, Path gen, Path apk) throws Exception {
        // -m puts R.java under package folders in gen, --auto-add-overlay lets the later res
        // folders add resources the first one lacks, and -F writes the resource apk.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
            "--no-version-vectors", "-J", gen.toString(), "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
            "-I", FRAMEWORK_RES, "-F", apk.toString(), "--min-sdk-version", "21", "--target-sdk-version", "34"));
        Path assets = base.resolve("src/main/assets");
        // Assets are packed only if the folder exists.
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // Adds one -S for each res folder that exists, with the app copy first.
        for (Path r : resDirs) if (Files.isDirectory(r)) { cmd.add("-S"); cmd.add(r.toString()); }
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // aapt's error output is merged in, and all of it is read to the end before waiting, so a
        // full pipe cannot stall aapt.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            // A nonzero exit prints everything aapt wrote and stops the build.
            throw new IllegalStateException("aapt failed");
        }
    }

    static Map<String, Integer> checkPins(Path gen, Map<String, Integer> pins) throws IOException {
        // The app R that aapt wrote under gen because of -m.
        Path r = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        Map<String, Integer> made = new HashMap<>();
        String type = null;
        Pattern nested = Pattern.compile("public static final class (\\w+)");
        // Matches aapt's compact form name=0x...; styleable arrays and index fields do not match
        // and are not counted.
        Pattern field = Pattern.compile("public static final int (\\w+)=0x([0-9a-f]+);");
        StringBuilder text = new StringBuilder();
        for (String l : Files.readAllLines(r)) {
            Matcher n = nested.matcher(l);
            if (n.find()) type = n.group(1);
            Matcher m = field.matcher(l);
            // A line in class drawable reading icon=0x7f080012 records drawable/icon ->
            // 0x7f080012.
            if (m.find()) made.put(type + "/" + m.group(1), (int) Long.parseLong(m.group(2), 16));
            // nested classes open, so that other packages' R classes can extend them
            text.append(l.replace("public static final class ", "public static class ")).append('\n');
        }
        // The rewritten text, with lStar back in its styleables, replaces the generated file.
        Files.writeString(r, putBackLStar(text.toString()));
        List<String> wrong = new ArrayList<>();
        for (Map.Entry<String, Integer> e : pins.entrySet()) {
            // A pin that is missing from aapt's output counts as wrong too, and is shown with
            // null.
            if (!e.getValue().equals(made.get(e.getKey()))) {
                // Each entry reads like "string/x 7f110001 -> 2131820549": the pinned id in hex,
                // then aapt's value in decimal.
                wrong.add(e.getKey() + " " + Integer.toHexString(e.getValue()) + " -> " + made.get(e.getKey()));
            }
        }
        // Any mismatch stops the build, with all of them listed at once.
        if (!wrong.isEmpty()) throw new IllegalStateException("pinned ids came out different: " + wrong);
        return made;
    }

    /**
     * For each recorded styleable, inserts the lStar id into its int[] at its sorted place and
     * shifts the index constants to match.
     */
    static String putBackLStar(String r) {
        for (String s : lStarStyleables) {
            // Captures the array head and its comma list; a styleable that is not in this R is
            // skipped.
            Matcher a = Pattern.compile("(public static final int\\[\\] " + s + " = \\{)([^}]*)\\}").matcher(r);
            if (!a.find()) continue;
            List<Integer> ids = new ArrayList<>();
            // Entries are 0x hex; blank pieces, such as the one from an empty array, are skipped.
            for (String v : a.group(2).split(",")) if (!v.isBlank()) ids.add((int) Long.parseLong(v.trim().substring(2), 16));
            int at = 0;
            while (at < ids.size() && Integer.compareUnsigned(ids.get(at), ANDROID_LSTAR) < 0) at++;
            ids.add(at, ANDROID_LSTAR);
            String array = ids.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", "));
            // Rebuilds the array in place with eight-digit hex entries.
            r = r.substring(0, a.start()) + a.group(1) + " " + array + " }" + r.substring(a.end());
            final int k = at;
            // Each index at or past the insert point moves up by one: with at = 1, X_foo = 1
            // becomes 2 and X_bar = 0 stays.
            r = Pattern.compile("(public static final int " + s + "_\\w+ = )(\\d+);").matcher(r)
                .replaceAll(m -> m.group(1) + (Integer.parseInt(m.group(2)) >= k ? Integer.parseInt(m.group(2)) + 1 : Integer.parseInt(m.group(2))) + ";");
            // Runs after the shift, so the new X_android_lStar = at constant is not bumped itself;
            // it is placed just before the array.
            r = r.replace("public static final int[] " + s + " = {", "public static final int " + s + "_android_lStar = " + k
                + ";\n        public static final int[] " + s + " = {");
        }
        return r;
    }

    /** Packages whose R the code names: the given R parts, R imports, and files using R without import. */
    static Set<String> codePackages() throws IOException {
        Set<String> out = new TreeSet<>();
        // An import of x.R or x.R.type names the package x.
        Pattern imp = Pattern.compile("import ([\\w.]+)\\.R(\\.\\w+)?;");
        Pattern pkg = Pattern.compile("^package ([\\w.]+)", Pattern.MULTILINE);
        // Matches an R. not preceded by a letter, digit or dot, so android.R.id. and other
        // qualified R's are not taken as this file's R.
        Pattern use = Pattern.compile("(?<![\\w.])R\\.(\\w+)\\.");
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) {
            files = s.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt")).collect(Collectors.toList());
        }
        for (Path f : files) {
            String t = Files.readString(f);
            Matcher pm = pkg.matcher(t);
            String p = pm.find() ? pm.group(1) : "";
            // A checked-in R file names its own package.
            if (f.getFileName().toString().matches("R(\\$\\w+(\\.\\d+)?)?\\.java")) { out.add(p); continue; }
            boolean imported = false;
            for (Matcher m = imp.matcher(t); m.find(); ) { out.add(m.group(1)); imported = true; }
            // A bare R use without an R import resolves to the file's own package.
            if (!imported && use.matcher(t).find()) out.add(p);
        }
        // Drops files without a package line, the framework's R, and the app package, whose R aapt
        // already made.
        out.remove("");
        out.remove("android");
        out.remove(APP_PACKAGE);
        return out;
    }

    static void writePackageRs(Path gen, Set<String> packages) throws IOException {
        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        List<String> types = new ArrayList<>();
        // Reads the nested class names after checkPins opened them; on aapt's original final
        // classes this pattern would find none.
        for (Matcher m = Pattern.compile("public static class (\\w+)").matcher(Files.readString(appR)); m.find(); ) types.add(m.group(1));
        for (String p : packages) {
            StringBuilder b = new StringBuilder("/* made by build/Prepare.java: the app's resources under this package */\npackage ")
                .append(p).append(";\n\npublic final class R {\n");
            for (String t : types) {
                // Each nested class extends the app's, so p.R.string.title reaches the app's
                // static field with the same id.
                b.append("  public static final class ").append(t).append(" extends ").append(APP_PACKAGE)
                    .append(".R.").append(t).append(" {}\n");
            }
            // Written beside the app R in gen, so compileRs picks it up.
            Path out = gen.resolve(p.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, b.append("}\n"));
        }
    }

    /** Every R class into target/classes: the libraries' own classes load theirs at run time. */
    static void compileRs(Path gen) throws Exception {
        // Compiles every .java under gen, the app R and the package Rs together, straight into
        // target/classes.
        List<String> cmd = new ArrayList<>(List.of("javac", "-nowarn", "-encoding", "UTF-8", "-d", target.resolve("classes").toString()));
        try (Stream<Path> s = Files.walk(gen)) {
            s.filter(p -> p.toString().endsWith(".java")).forEach(p -> cmd.add(p.toString()));
        }
        // javac's output goes to the console, and a nonzero exit stops the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("javac of the R classes failed");
    }

    static void writeTestConfig(Path apk) throws IOException {
        // Written as com/android/tools/test_config.properties under test-classes, so it is on the
        // test classpath.
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Points tests at the source manifest, the resources.apk made by runAapt, and the app
        // package.
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
            + "\nandroid_resource_apk=" + apk + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
    }

    // ---- 4. the Kotlin source view ----
    static void linkKotlinView(Path gen) throws IOException {
        Path view = target.resolve("kt-view");
        // Old links are removed without touching the sources, since deleteTree does not follow
        // links.
        deleteTree(view);
        Set<String> excluded = new HashSet<>();
        // Excluded paths come from the <exclude> entries between the two marker comments in
        // pom.xml, when those markers are present.
        Matcher m = Pattern.compile("(?s)<!-- excluded:begin -->(.*?)<!-- excluded:end -->").matcher(Files.readString(base.resolve("pom.xml")));
        if (m.find()) {
            for (Matcher e = Pattern.compile("<exclude>([^<]+)</exclude>").matcher(m.group(1)); e.find(); ) excluded.add(e.group(1).trim());
        }
        Path ktList = base.resolve("build/kotlin-excluded.txt");
        if (Files.exists(ktList)) {
            // Blank lines and lines starting with # are ignored; entries are paths relative to
            // src.
            for (String l : Files.readAllLines(ktList)) if (!l.isBlank() && !l.startsWith("#")) excluded.add(l.trim());
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            String rel = src.relativize(f).toString();
            String fn = f.getFileName().toString();
            // Checked-in R files are left out, since the compiled generated R classes take their
            // place.
            if (excluded.contains(rel) || fn.matches("R(\\$\\w+(\\.\\d+)?)?\\.java")) continue;
            if (!fn.endsWith(".java") && !fn.endsWith(".kt")) continue;
            Path link = view.resolve(rel);
            Files.createDirectories(link.getParent());
            // The view mirrors src's folder layout, and each link points at the real source file.
            Files.createSymbolicLink(link, f);
        }
        Path stubs = base.resolve("stubs/java");
        if (Files.isDirectory(stubs)) {
            // seen by ../shared/buildset, which compiles what target/generated-sources holds
            Path seen = target.resolve("generated-sources/stubs");
            // Removes only the old link; deleting a symlink does not touch what it points to.
            Files.deleteIfExists(seen);
            Files.createSymbolicLink(seen, stubs);
            try (Stream<Path> s = Files.walk(stubs)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt")).collect(Collectors.toList())) {
                    // Stubs join the same view at their own relative path; a stub with the same
                    // path as a src file makes link creation throw.
                    Path link = view.resolve(stubs.relativize(f).toString());
                    Files.createDirectories(link.getParent());
                    Files.createSymbolicLink(link, f);
                }
            }
        }
        // Makes sure the view exists even when nothing was linked.
        Files.createDirectories(view);
    }

    // ---- files ----
    static void deleteTree(Path p) throws IOException {
        // NOFOLLOW_LINKS, so a dangling link is still found and removed.
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order lists children before their parents, so each folder is empty when it
            // is deleted; links inside are removed as links.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        // The target exists afterwards even when the source does not.
        Files.createDirectories(to);
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.collect(Collectors.toList())) {
                // The walk starts with from itself, which maps to to.
                Path t = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(t);
                else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
