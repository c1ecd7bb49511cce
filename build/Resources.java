/*
 * Turns the AAR libraries of the compile classpath plus the app's own res, assets and manifest
 * into one resource package and a set of Java R classes, then optionally builds a feature split
 * with aapt2. main runs the steps in a fixed order, and static fields carry state between them.
 * base, target and appPackage are set first. frameworkAttrs must be filled by readFrameworkAttrs
 * before any res is copied, because copyPatched and patchValues drop each android: attribute it
 * lacks. patchValues records those drops in droppedAttrs, which Table.restoreFrameworkAttrs reads
 * after aapt has run. Table holds the lines of aapt's R.txt and writes each R class, and
 * scanSources decides which symbols the R classes of other packages get.
 */
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.io.StringWriter;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import java.io.InputStream;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The resource step of the build (run by pom.xml with the source launcher: java build/Resources.java ...).
 *
 * 0. Unpacks each AAR of the compile classpath (Maven does not) to target/aars/NAME: its classes.jar, libs,
 *    res, R.txt and manifest; the classes of all of them also go to target/aar-classes for the tests' run time.
 * 1. Copies the res/ of every unpacked AAR to target/lib-res, patched for Debian's aapt 1 (it knows the
 *    framework of API 29 only): API 30+ folders dropped, macros inlined, framework attributes that API 29
 *    lacks dropped, attributes that two libraries both define kept once.
 * 2. Merges the libraries' manifests into the app's (target/AndroidManifest.xml, the manifest Robolectric reads)
 *    and runs aapt over it, src/main/res and src/main/assets with the libraries' res as overlays, into the
 *    resource package that Robolectric loads and one R.txt with every id.
 * 3. Writes R classes with final ids: the app package's whole table; each library package the symbols of
 *    its own R.txt; every other R class the code refers to (found by scanning the sources) the symbols it uses.
 * 4. Packs the sharey feature module's resources (src/sharey) as its Play dynamic feature split, target/sharey.ap_.
 *
 *    The framework attributes of API 30+ that aapt 1 dropped from the libraries' styleables go back into their
 *    R arrays with the ids of android-all, so that the libraries read them on the SDK that the tests run.
 *
 * Arguments: basedir frameworkRes appPackage aarList (mvn dependency:list with absolute file names) androidAllJar
 */
public class Resources {
    /**
     * base is the absolute project folder and target is base/target; main sets both before unpack,
     * copyPatched or featureSplit read them.
     */
    static Path base, target;
    /**
     * Read by clean to fill ${applicationId}, by featureSplit to qualify stable ids, and by main
     * to skip the package whose R is written whole.
     */
    static String appPackage;
    /**
     * Attribute names without the "android:" prefix. The set is empty until readFrameworkAttrs
     * runs, and while empty every android: attribute would count as unknown and be dropped.
     */
    static Set<String> frameworkAttrs = new HashSet<>();
    /** Styleable name to the framework attributes of API 30+ that aapt 1 could not take (restored in R). */
    static Map<String, Set<String>> droppedAttrs = new TreeMap<>();

    /**
     * Needs five arguments; args[3] is the dependency list and args[4] the android-all jar. A
     * failing aapt run throws and stops the build.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        String framework = args[1];
        appPackage = args[2];
        target = base.resolve("target");
        // Must run before any res is copied, since the patching below consults frameworkAttrs.
        readFrameworkAttrs(framework);

        Path aars = target.resolve("aars");
        Set<Path> listed = new HashSet<>();
        // A dependency line such as "g:lib:aar:V:compile:/repo/lib.aar" yields /repo/lib.aar;
        // lines with no absolute .aar path, such as jar dependencies, are skipped.
        for (String line : Files.readAllLines(Paths.get(args[3]))) {
            Matcher aar = Pattern.compile(":(/\\S+\\.aar)").matcher(line);
            if (aar.find()) listed.add(unpack(Paths.get(aar.group(1)), aars));
        }
        Path libRes = target.resolve("lib-res");
        // The whole lib-res tree is rebuilt each run, so overlays from libraries no longer listed
        // cannot linger.
        deleteTree(libRes);
        // Keyed by package and sorted; putIfAbsent keeps the first library, in path order, when
        // two declare the same package.
        Map<String, Path> libraryRTxt = new TreeMap<>();
        List<Path> overlays = new ArrayList<>();
        Map<String, String> macros = new LinkedHashMap<>();
        List<Path> libs;
        try (Stream<Path> s = Files.list(aars)) {
            // the libraries of this build only (an earlier build's may still be unpacked there)
            libs = s.filter(listed::contains).sorted().collect(Collectors.toList());
        }
        // Macros of every library are gathered before any copy, because one library's res may use
        // a macro that another defines.
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            if (Files.isDirectory(res)) collectMacros(res, macros);
        }
        // Shared across all libraries so that an attr's format or enum/flag values survive only in
        // the first library, in sorted order, that defines it.
        Set<String> definedAttrs = new HashSet<>();
        for (Path lib : libs) {
            Path manifest = lib.resolve("AndroidManifest.xml");
            if (!Files.exists(manifest)) continue;
            // The package is taken by regex from the raw manifest text, not by XML parsing; a
            // manifest without package="..." is skipped entirely.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
            if (!m.find()) continue;
            String pkg = m.group(1);
            // Recorded before the android.support. check, so those packages still get an R class
            // even though their res is not copied.
            if (Files.exists(lib.resolve("R.txt"))) libraryRTxt.putIfAbsent(pkg, lib.resolve("R.txt"));
            Path res = lib.resolve("res");
            // the legacy support library repeats appcompat's resources with other formats: its R is made from appcompat's
            if (!Files.isDirectory(res) || pkg.startsWith("android.support.")) continue;
            Path out = libRes.resolve(lib.getFileName().toString());
            // A library becomes an overlay only if copyPatched wrote at least one file for it.
            if (copyPatched(res, out, macros, definedAttrs)) overlays.add(out);
        }

        // Must come before aapt, which reads the merged manifest through -M.
        Path merged = mergeManifests(base.resolve("src/main/AndroidManifest.xml"), libs, target.resolve("AndroidManifest.xml"));

        Path rDir = target.resolve("r");
        Files.createDirectories(rDir.resolve("java"));
        // -m with -J makes aapt write its own R.java under r/java. --output-text-symbols puts
        // R.txt in rDir, which is read right after. --auto-add-overlay lets the overlays add
        // resources that the app's res lacks instead of failing.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", merged.toString(),
                "-I", framework, "-F", target.resolve("resources.ap_").toString(),
                "-m", "-J", rDir.resolve("java").toString(), "--output-text-symbols", rDir.toString()));
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        // The overlays follow the app's res in the sorted library order.
        for (Path o : overlays) cmd.addAll(List.of("-S", o.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // inheritIO sends aapt's messages to the build log; any nonzero exit aborts before R
        // classes are written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Table table = Table.read(rDir.resolve("R.txt"));
        // Runs before write so that every R class sees the widened styleable arrays and their
        // shifted indices.
        table.restoreFrameworkAttrs(rDir.resolve("R.txt"), Paths.get(args[4]));
        table.addNavigationGraphs(appRes.resolve("xml"));
        Path gen = target.resolve("generated-sources/r");
        // A null set means every symbol of the table goes into the app's R.
        table.write(gen, appPackage, null);
        int written = 1;
        for (Map.Entry<String, Path> e : libraryRTxt.entrySet()) {
            if (e.getKey().equals(appPackage)) continue;
            // A library's R takes only the names of its own R.txt, but the values come from the
            // app's final table, so its ids match the resource package. The missing count returned
            // here is not used.
            table.write(gen, e.getKey(), Table.read(e.getValue()).keys());
            written++;
        }
        // Uses from main sources, then stubs and test sources, are merged per R package into one
        // map.
        Map<String, Set<String>> used = scanSources(base.resolve("src/main/java"));
        for (Path extra : List.of(base.resolve("stubs"), base.resolve("src/test/java"))) {
            if (Files.isDirectory(extra)) scanSources(extra).forEach((k, v) -> used.computeIfAbsent(k, x -> new TreeSet<>()).addAll(v));
        }
        int missing = 0;
        for (Map.Entry<String, Set<String>> e : used.entrySet()) {
            // android.R is the framework's own class (android.R.attr.x in the sources), never one to write
            if (e.getKey().equals(appPackage) || e.getKey().equals("android") || libraryRTxt.containsKey(e.getKey())) continue;
            // Each referenced name that the table lacks adds one to missing and is left out of
            // that R.
            missing += table.write(gen, e.getKey(), e.getValue());
            written++;
        }
        System.out.println("[resources] " + overlays.size() + " library res folders, " + table.size() + " symbols, "
                + written + " R classes, " + missing + " names the code uses and res does not define");
        Path sharey = base.resolve("src/sharey");
        // The committed R.java of the feature module supplies the ids that the split must keep.
        if (Files.isDirectory(sharey)) featureSplit("sharey", sharey, framework, base.resolve("src/main/java/com/intuit/turbotax/mobile/sharey/R.java"));
    }

    /**
     * A Play dynamic feature split of the feature module in dir (its manifest and res) into target/NAME.ap_, as the
     * Android build packs it: package id 0x80, linked against the base package, each resource with the id of the
     * module's committed R. aapt2 makes it (Debian's aapt package has it too): aapt 1's --feature-of keeps the base's
     * package id 0x7f and only offsets the type ids.
     */
    static void featureSplit(String name, Path dir, String framework, Path committedR) throws Exception {
        // The work folder is emptied on each run, so stable-ids.txt and res.zip are always fresh.
        Path work = target.resolve("feature-" + name);
        deleteTree(work);
        Files.createDirectories(work);
        StringBuilder ids = new StringBuilder();
        String type = null;
        // A "class X {" line sets the current type, and each following "int NAME = VALUE;" becomes
        // a stable id. For example, 2131230720 under class drawable gives "pkg:drawable/NAME =
        // 0x7f080000", and -2139095040 formats as 0x80800000. int[] lines do not match.
        for (String line : Files.readAllLines(committedR)) {
            Matcher t = Pattern.compile("class (\\w+) \\{").matcher(line);
            if (t.find()) type = t.group(1);
            Matcher f = Pattern.compile("int (\\w+) = (-?\\d+);").matcher(line);
            if (f.find()) ids.append(String.format("%s:%s/%s = 0x%08x%n", appPackage, type, f.group(1), Integer.parseInt(f.group(2))));
        }
        Files.writeString(work.resolve("stable-ids.txt"), ids);
        // compile must run before link, which reads res.zip; the first failing command throws with
        // its tool and subcommand named.
        for (List<String> cmd : List.of(
                List.of("aapt2", "compile", "--dir", dir.resolve("res").toString(), "-o", work.resolve("res.zip").toString()),
                List.of("aapt2", "link", "--package-id", "0x80", "--allow-reserved-package-id", "-I", framework,
                        "-I", target.resolve("resources.ap_").toString(), "--manifest", dir.resolve("AndroidManifest.xml").toString(),
                        "--stable-ids", work.resolve("stable-ids.txt").toString(), "-o", target.resolve(name + ".ap_").toString(),
                        work.resolve("res.zip").toString()))) {
            Process p = new ProcessBuilder(cmd).inheritIO().start();
            if (p.waitFor() != 0) throw new IllegalStateException(cmd.get(0) + " " + cmd.get(1) + " failed for the " + name + " split");
        }
    }

    /**
     * Only whole entry names match. classes.jar must sit at the top, and jars directly under libs/
     * are taken while deeper ones are not. Entries such as proguard.txt or jni libraries are not
     * extracted.
     */
    static final Pattern KEEP = Pattern.compile("classes\\.jar|libs/[^/]+\\.jar|res/.+|R\\.txt|AndroidManifest\\.xml");

    /**
     * Returns the library's folder under aars, named after the file without .aar.
     */
    static Path unpack(Path aar, Path aars) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = aars.resolve(name);
        // .done is created only after every entry is copied, so an interrupted unpack has no
        // marker and is redone from an emptied folder. Jar classes reach aar-classes only during
        // such a fresh unpack.
        if (Files.exists(dir.resolve(".done"))) return dir;
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (e.isDirectory() || !KEEP.matcher(e.getName()).matches()) continue;
                Path dest = dir.resolve(e.getName());
                Files.createDirectories(dest.getParent());
                try (InputStream in = zip.getInputStream(e)) {
                    // No replace option is needed because the folder was just deleted and
                    // recreated.
                    Files.copy(in, dest);
                }
                if (e.getName().endsWith(".jar")) unzipClasses(dest, target.resolve("aar-classes"));
            }
        }
        Files.createFile(dir.resolve(".done"));
        return dir;
    }

    /**
     * Copies every file of the jar, not only classes, into one shared folder; REPLACE_EXISTING
     * lets a later jar overwrite a same-named file from an earlier one.
     */
    static void unzipClasses(Path jar, Path out) throws IOException {
        try (ZipFile zip = new ZipFile(jar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (e.isDirectory()) continue;
                // Entry names are normalized, and those that resolve outside out are skipped.
                Path dest = out.resolve(e.getName()).normalize();
                if (!dest.startsWith(out)) continue;
                Files.createDirectories(dest.getParent());
                try (InputStream in = zip.getInputStream(e)) {
                    Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String TOOLS_NS = "http://schemas.android.com/tools";
    /**
     * Children of a library's application element with these tags are merged; all other tags are
     * ignored.
     */
    static final Set<String> COMPONENTS = Set.of("activity", "activity-alias", "service", "receiver", "provider", "meta-data", "uses-library");

    /**
     * The manifest merge of an Android build: the app's manifest with the permissions and the application components
     * (activities, services, receivers, providers, meta-data) that the libraries declare, ${applicationId} filled in;
     * a component that the app or an earlier library already declares gets the library's meta-data added to it.
     */
    static Path mergeManifests(Path appManifest, List<Path> libs, Path out) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required for getAttributeNS with ANDROID_NS to find android:name.
        factory.setNamespaceAware(true);
        Document app = factory.newDocumentBuilder().parse(appManifest.toFile());
        Element root = app.getDocumentElement();
        Element application = (Element) root.getElementsByTagName("application").item(0);
        // Keyed by "tag name", for example "activity a.b.Main", so a library component matches the
        // app's only by both tag and full name.
        Map<String, Element> components = new HashMap<>();
        Set<String> permissions = new HashSet<>();
        for (Node n = application.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element e) components.put(e.getTagName() + " " + e.getAttributeNS(ANDROID_NS, "name"), e);
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element e && e.getTagName().equals("uses-permission")) permissions.add(e.getAttributeNS(ANDROID_NS, "name"));
        for (Path lib : libs) {
            Path manifest = lib.resolve("AndroidManifest.xml");
            if (!Files.exists(manifest)) continue;
            Element libRoot = factory.newDocumentBuilder().parse(manifest.toFile()).getDocumentElement();
            String libPackage = libRoot.getAttribute("package");
            for (Node n = libRoot.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof Element e) || !e.getTagName().equals("uses-permission")) continue;
                // A permission is copied once, and it goes before application so that
                // uses-permission elements precede it.
                if (permissions.add(e.getAttributeNS(ANDROID_NS, "name"))) root.insertBefore(imported(app, e), application);
            }
            NodeList libApplications = libRoot.getElementsByTagName("application");
            if (libApplications.getLength() == 0) continue;
            for (Node n = libApplications.item(0).getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof Element e) || !COMPONENTS.contains(e.getTagName())) continue;
                String name = e.getAttributeNS(ANDROID_NS, "name");
                // A relative name like ".Foo" in library package a.b becomes "a.b.Foo" before the
                // key is built, so matching uses the full class name.
                if (name.startsWith(".")) e.setAttributeNS(ANDROID_NS, "android:name", libPackage + name);
                String key = e.getTagName() + " " + e.getAttributeNS(ANDROID_NS, "name");
                Element existing = components.get(key);
                // A new component is imported and registered, so a later library declaring it
                // merges its meta-data into this copy.
                if (existing == null) {
                    Element copy = imported(app, e);
                    application.appendChild(copy);
                    components.put(key, copy);
                    continue;
                }
                // An existing component gains only the meta-data names it lacks; the library's
                // other attributes and children are ignored.
                Set<String> metaData = new HashSet<>();
                for (Node m = existing.getFirstChild(); m != null; m = m.getNextSibling())
                    if (m instanceof Element me && me.getTagName().equals("meta-data")) metaData.add(me.getAttributeNS(ANDROID_NS, "name"));
                for (Node m = e.getFirstChild(); m != null; m = m.getNextSibling())
                    if (m instanceof Element me && me.getTagName().equals("meta-data") && metaData.add(me.getAttributeNS(ANDROID_NS, "name")))
                        existing.appendChild(imported(app, me));
            }
        }
        StringWriter text = new StringWriter();
        // The default Transformer serializes the DOM without indentation.
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(app), new StreamResult(text));
        Files.writeString(out, text.toString());
        return out;
    }

    /** A library's element in the app's document: tools attributes dropped, ${applicationId} filled in. */
    static Element imported(Document app, Element element) {
        // The deep import copies the whole subtree into the app's document before cleaning it.
        Element copy = (Element) app.importNode(element, true);
        clean(copy);
        return copy;
    }

    /**
     * Recurses through the subtree, removing tools-namespace attributes and replacing
     * ${applicationId} in the values of all others.
     */
    static void clean(Element element) {
        // Attributes are walked from the end because removing one shifts the indices of those
        // after it.
        for (int i = element.getAttributes().getLength() - 1; i >= 0; i--) {
            org.w3c.dom.Attr attr = (org.w3c.dom.Attr) element.getAttributes().item(i);
            if (TOOLS_NS.equals(attr.getNamespaceURI())) element.removeAttributeNode(attr);
            else attr.setValue(attr.getValue().replace("${applicationId}", appPackage));
        }
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element e) clean(e);
    }

    /** Every attr of the framework package that aapt's framework-res.apk defines. */
    static void readFrameworkAttrs(String framework) throws Exception {
        // The output is consumed fully before waitFor, so aapt cannot block on a full pipe; its
        // exit status is not checked.
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework).redirectErrorStream(true).start();
        Pattern attr = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+)");
        try (var r = p.inputReader()) {
            r.lines().forEach(l -> {
                Matcher m = attr.matcher(l);
                // A line containing "spec resource 0x01010000 android:attr/foo" adds "foo".
                if (m.find()) frameworkAttrs.add(m.group(1));
            });
        }
        p.waitFor();
    }

    /**
     * Matches only macros whose body is plain text with no child elements; the value is trimmed
     * when stored.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            // Only .xml files in folders whose names start with "values" are scanned, e.g. values
            // or values-night.
            for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml") && x.getParent().getFileName().toString().startsWith("values"))::iterator) {
                Matcher m = MACRO.matcher(read(f));
                while (m.find()) macros.putIfAbsent(m.group(1), m.group(2).trim());
            }
        }
    }

    /**
     * A trailing version qualifier, e.g. layout-v31 gives 31 and is dropped, while values-v29
     * gives 29 and is kept.
     */
    static final Pattern API_FOLDER = Pattern.compile(".*-v(\\d+)$");
    /**
     * The leading whitespace is part of the match, so a removed attribute leaves no gap in the
     * tag.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");

    /** Copies one library's res/ for aapt 1; false if nothing is left of it. */
    static boolean copyPatched(Path res, Path out, Map<String, String> macros, Set<String> definedAttrs) throws IOException {
        boolean any = false;
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            // Sorted so that which library or file defines an attr first is the same on every run.
            files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString();
            Matcher api = API_FOLDER.matcher(folder);
            if (api.matches() && Integer.parseInt(api.group(1)) > 29) continue;
            Path dest = out.resolve(res.relativize(f).toString());
            Files.createDirectories(dest.getParent());
            // Non-XML files such as images are copied unchanged.
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, dest);
                any = true;
                continue;
            }
            String text = read(f);
            // Up to three passes resolve a macro whose value names another macro; a macro that no
            // library defines becomes @null.
            for (int i = 0; i < 3 && text.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/(\\w+)").matcher(text);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
                m.appendTail(sb);
                text = sb.toString();
            }
            if (folder.startsWith("values")) text = patchValues(text, definedAttrs);
            else text = replaceUnknown(ANDROID_ATTR, text).replace("\"@id/", "\"@+id/");
            Files.writeString(dest, text);
            any = true;
        }
        return any;
    }

    /**
     * One values file for aapt 1: macros and API 30+ framework attributes dropped, id tags as items, % and unitless dimens as fractions and floats, each attr
     * defined (format or enum/flag values) only once across all libraries and once per styleable.
     */
    static String patchValues(String text, Set<String> definedAttrs) {
        // The factory is not namespace aware, so names like "android:foo" are compared as plain
        // strings.
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
            Element root = doc.getDocumentElement();
            // children returns a snapshot, so removing or replacing elements during the loop does
            // not cut it short.
            for (Element e : children(root)) {
                String tag = e.getTagName();
                String name = e.getAttribute("name");
                if (tag.equals("macro")) {
                    root.removeChild(e);
                } else if (tag.equals("dimen") && e.getTextContent().trim().matches("-?[\\d.]+%?")) {
                    Element item = doc.createElement("item");
                    item.setAttribute("type", "dimen");
                    item.setAttribute("format", e.getTextContent().trim().endsWith("%") ? "fraction" : "float");
                    item.setAttribute("name", name);
                    item.setTextContent(e.getTextContent().trim());
                    root.replaceChild(item, e);
                } else if (tag.equals("id")) {
                    Element item = doc.createElement("item");
                    item.setAttribute("type", "id");
                    item.setAttribute("name", name);
                    root.replaceChild(item, e);
                } else if (tag.equals("attr")) {
                    // A later library's top-level attr with an already used name is removed
                    // entirely.
                    if (!definedAttrs.add(name)) root.removeChild(e);
                } else if (tag.equals("declare-styleable")) {
                    Set<String> seen = new HashSet<>();
                    for (Element a : children(e)) {
                        String an = a.getAttribute("name");
                        // substring(8) strips the eight-character "android:" prefix.
                        boolean unknown = an.startsWith("android:") && !frameworkAttrs.contains(an.substring(8));
                        // Recorded before removal so that restoreFrameworkAttrs can put the
                        // attribute back into the R array.
                        if (unknown) droppedAttrs.computeIfAbsent(e.getAttribute("name"), k -> new TreeSet<>()).add(an.substring(8));
                        // The first entry of a name in a styleable wins, and later duplicates are
                        // removed.
                        if (unknown || !seen.add(an)) {
                            e.removeChild(a);
                        } else if (an.startsWith("android:")) {
                            // A framework attribute loses its format, leaving the entry a
                            // reference to it.
                            a.removeAttribute("format");
                        } else if (a.hasAttribute("format") || a.hasChildNodes()) {
                            // A local attr keeps its format or enum/flag children only if no
                            // earlier file defined that name; otherwise it is stripped to a
                            // reference.
                            if (!definedAttrs.add(an)) {
                                a.removeAttribute("format");
                                while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
                            }
                        }
                    }
                } else if (tag.equals("style")) {
                    for (Element item : children(e)) {
                        String in = item.getAttribute("name");
                        // Style items that set a framework attribute absent from frameworkAttrs
                        // are removed.
                        if (in.startsWith("android:") && !frameworkAttrs.contains(in.substring(8))) e.removeChild(item);
                    }
                }
            }
            StringWriter out = new StringWriter();
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
            return out.toString();
        } catch (Exception e) {
            // Any parse or transform error becomes unchecked and stops the build.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A list copy of the element children, taken before callers change the DOM.
     */
    static List<Element> children(Element parent) {
        List<Element> list = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) list.add((Element) n);
        }
        return list;
    }

    /** Drops each match that names a framework attribute which API 29 does not have. */
    static String replaceUnknown(Pattern p, String text) {
        Matcher m = p.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        return sb.toString();
    }

    static final Pattern PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.]+)", Pattern.MULTILINE);
    /**
     * Matches "import a.b.R" and Kotlin's "import a.b.R as LibR"; the semicolon is optional.
     */
    static final Pattern IMPORT_R = Pattern.compile("^\\s*import\\s+([\\w.]+)\\.R(?:\\s+as\\s+(\\w+))?\\s*;?\\s*$", Pattern.MULTILINE);
    /**
     * Lower-case package segments followed by R.type.name, e.g. "a.b.lib.R.string.title" gives
     * package "a.b.lib." and "string/title". The lookbehind stops a match from starting inside a
     * longer name.
     */
    static final Pattern QUALIFIED = Pattern.compile("(?<![\\w.])((?:[a-z_][\\w]*\\.)+)R\\.(\\w+)\\.(\\w+)");

    /** R class name to the type/name pairs that the sources use of it. */
    static Map<String, Set<String>> scanSources(Path root) throws IOException {
        Map<String, Set<String>> used = new TreeMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(root)) {
            // Files named R.java are skipped so that R classes themselves do not count as uses.
            files = s.filter(f -> (f.toString().endsWith(".kt") || f.toString().endsWith(".java")) && !f.getFileName().toString().equals("R.java"))
                    .collect(Collectors.toList());
        }
        for (Path f : files) {
            String text = read(f);
            if (!text.contains("R.")) continue;
            Matcher pm = PACKAGE.matcher(text);
            String pkg = pm.find() ? pm.group(1) : "";
            Map<String, String> names = new LinkedHashMap<>();
            // A bare R means the file's own package; a plain import of another R replaces that
            // entry, while an alias adds a second name.
            names.put("R", pkg);
            Matcher im = IMPORT_R.matcher(text);
            while (im.find()) names.put(im.group(2) != null ? im.group(2) : "R", im.group(1));
            for (Map.Entry<String, String> n : names.entrySet()) {
                // a reference may be split over lines ("R.dimen\n.name") or name a field in backticks
                Matcher um = Pattern.compile("(?<![\\w.])" + n.getKey() + "\\s*\\.\\s*(\\w+)\\s*\\.\\s*`?(\\w+)").matcher(text);
                while (um.find()) used.computeIfAbsent(n.getValue(), k -> new TreeSet<>()).add(um.group(1) + "/" + um.group(2));
            }
            Matcher qm = QUALIFIED.matcher(text);
            while (qm.find()) {
                // Drops the trailing dot that group(1) includes.
                String p = qm.group(1).substring(0, qm.group(1).length() - 1);
                used.computeIfAbsent(p, k -> new TreeSet<>()).add(qm.group(2) + "/" + qm.group(3));
            }
        }
        return used;
    }

    /** The final symbol table of R.txt: "type/name" to its declaration line. */
    static class Table {
        /**
         * Sorted keys allow the prefix lookup in write and give R classes the same order on every
         * run.
         */
        final TreeMap<String, String> symbols = new TreeMap<>();

        /**
         * A line such as "int string app_name 0x7f0e001b" is stored under "string/app_name". The
         * limit of 4 keeps an array's whole brace body in the last part, and lines with fewer
         * parts are ignored.
         */
        static Table read(Path rTxt) throws IOException {
            Table t = new Table();
            for (String line : Files.readAllLines(rTxt)) {
                String[] parts = line.split(" ", 4);
                if (parts.length == 4) t.symbols.put(parts[1] + "/" + parts[2], line);
            }
            return t;
        }

        Set<String> keys() { return symbols.keySet(); }

        void restoreFrameworkAttrs(Path rTxt, Path androidAll) throws Exception {
            Map<String, Integer> ids = new HashMap<>();
            // The null parent makes android.R$attr come from the android-all jar only, and
            // Class.forName with false leaves the class uninitialized.
            try (URLClassLoader loader = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
                Class<?> attr = Class.forName("android.R$attr", false, loader);
                for (Set<String> names : droppedAttrs.values()) {
                    for (String name : names) {
                        try {
                            ids.put(name, attr.getField(name).getInt(null));
                        } catch (NoSuchFieldException e) {
                            // not in this SDK either
                        }
                    }
                }
            }
            // R.txt lists each styleable's index entries right after its array
            Map<String, List<String>> members = new HashMap<>();
            List<String> current = null;
            for (String line : Files.readAllLines(rTxt)) {
                String[] parts = line.split(" ", 4);
                // Any non-styleable line ends the current group, so a styleable's index entries
                // are those that follow its array line.
                if (parts.length < 4 || !parts[1].equals("styleable")) {
                    current = null;
                } else if (parts[0].equals("int[]")) {
                    current = new ArrayList<>();
                    members.put(parts[2], current);
                } else if (current != null) {
                    current.add(parts[2]);
                }
            }
            for (Map.Entry<String, Set<String>> e : droppedAttrs.entrySet()) {
                String styleable = e.getKey();
                String array = symbols.get("styleable/" + styleable);
                if (array == null) continue;
                // The brace body such as "{ 0x7f040001, 0x7f040002 }" becomes a list; an empty
                // body gives an empty list.
                String body = array.substring(array.indexOf('{') + 1, array.lastIndexOf('}')).trim();
                List<Integer> values = new ArrayList<>();
                for (String v : body.isEmpty() ? new String[0] : body.split(",")) values.add(Integer.decode(v.trim()));
                Map<Integer, String> entryById = new HashMap<>();
                for (String entry : members.getOrDefault(styleable, List.of())) {
                    // The number after an index entry is its position in the array, so the map
                    // ties each existing id to its entry name.
                    int index = Integer.parseInt(symbols.get("styleable/" + entry).split(" ", 4)[3].trim());
                    entryById.put(values.get(index), entry);
                }
                for (String name : e.getValue()) {
                    Integer id = ids.get(name);
                    // Ids missing from android-all, or already in the array, are skipped.
                    if (id == null || entryById.containsKey(id)) continue;
                    values.add(id);
                    entryById.put(id, styleable + "_android_" + name);
                }
                // Ids are sorted ascending, so restored framework ids (below 0x7f000000) move
                // ahead of the app's. In {0x7f040001, 0x7f040002}, one restored id takes index 0
                // and the old entries move to 1 and 2, which is why every index entry is rewritten
                // below.
                values.sort(null);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < values.size(); i++) {
                    sb.append(i == 0 ? " " : ", ").append(String.format("0x%08x", values.get(i)));
                    String entry = entryById.get(values.get(i));
                    if (entry != null) symbols.put("styleable/" + entry, "int styleable " + entry + " " + i);
                }
                symbols.put("styleable/" + styleable, "int[] styleable " + styleable + " {" + sb + " }");
            }
        }

        /**
         * Allows an XML declaration and any comments before the navigation root.
         */
        static final Pattern NAVIGATION_ROOT = Pattern.compile("\\A\\s*(<\\?xml[^>]*>\\s*)?(<!--.*?-->\\s*)*<navigation[\\s>]", Pattern.DOTALL);

        /** aapt 1 has no navigation type: each graph kept in res/xml (root element navigation) is also R.navigation.NAME, with its xml id. */
        void addNavigationGraphs(Path xmlDir) throws IOException {
            if (!Files.isDirectory(xmlDir)) return;
            try (Stream<Path> s = Files.list(xmlDir)) {
                for (Path f : (Iterable<Path>) s.sorted()::iterator) {
                    String name = f.getFileName().toString().replaceAll("\\.xml$", "");
                    // Only files that aapt listed as xml symbols are considered. The navigation
                    // entry keeps the same id; e.g. "int xml nav_main 0x7f120000" gives "int
                    // navigation nav_main 0x7f120000".
                    String line = symbols.get("xml/" + name);
                    if (line != null && NAVIGATION_ROOT.matcher(Resources.read(f)).find()) {
                        symbols.put("navigation/" + name, line.replace(" xml " + name + " ", " navigation " + name + " "));
                    }
                }
            }
        }

        int size() { return symbols.size(); }

        /** Writes pkg.R with the wanted symbols (all when null); returns how many wanted ones are missing. */
        int write(Path gen, String pkg, Set<String> wanted) throws IOException {
            // Inner classes come out sorted by type name, and fields by key within each class.
            Map<String, List<String>> byType = new TreeMap<>();
            int missing = 0;
            Set<String> keys = new TreeSet<>();
            if (wanted == null) keys.addAll(symbols.keySet());
            else for (String w : wanted) {
                if (symbols.containsKey(w)) keys.add(w);
                else missing++;
                // Wanting a styleable also takes every key from "styleable/Foo_" up to that prefix
                // plus Character.MAX_VALUE, which covers its index entries even when the array
                // itself is missing.
                if (w.startsWith("styleable/")) {
                    String prefix = w + "_";
                    for (String k : symbols.subMap(prefix, prefix + Character.MAX_VALUE).keySet()) keys.add(k);
                }
            }
            for (String k : keys) {
                String line = symbols.get(k);
                String[] parts = line.split(" ", 4);
                String value = parts[3].trim();
                String decl = parts[0].equals("int[]")
                        ? "    public static final int[] " + parts[2] + " = " + value + ";"
                        : "    public static final int " + parts[2] + " = " + value + ";";
                byType.computeIfAbsent(parts[1], x -> new ArrayList<>()).add(decl);
            }
            StringBuilder sb = new StringBuilder("/* Generated by build/Resources.java from aapt's R.txt. */\npackage " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> e : byType.entrySet()) {
                sb.append("  public static final class ").append(e.getKey()).append(" {\n");
                for (String d : e.getValue()) sb.append(d).append('\n');
                sb.append("  }\n");
            }
            sb.append("}\n");
            Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            // An unchanged R.java is left as it is, keeping its modification time.
            if (Files.exists(file) && Files.readString(file).contentEquals(sb)) return missing;
            // written beside and moved in, so that a compiler reading the folder meanwhile sees a whole file
            Path tmp = file.resolveSibling("R.java.tmp");
            Files.writeString(tmp, sb.toString());
            Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            return missing;
        }
    }

    /**
     * A file that fails UTF-8 decoding is read again as ISO-8859-1; only a second failure throws,
     * unchecked.
     */
    static String read(Path f) {
        try {
            return Files.readString(f, StandardCharsets.UTF_8);
        } catch (IOException e) {
            try {
                return new String(Files.readAllBytes(f), StandardCharsets.ISO_8859_1);
            } catch (IOException e2) {
                throw new UncheckedIOException(e2);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order visits children before their parents, so each folder is empty by
            // the time it is deleted.
            for (Path p : (Iterable<Path>) s.sorted((a, b) -> b.compareTo(a))::iterator) Files.delete(p);
        }
    }
}
