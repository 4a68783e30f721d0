#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Links the sources that the build compiles into target/generated-sources/app: every file of
   src/main/java that build/left-out.txt does not name, and every file of stubs/.
2. Unpacks each library AAR (target/aars/*, copied there by maven-dependency-plugin): its
   classes.jar and libs/*.jar into target/aar-classes, and from there (hard links) into a fresh
   target/classes (test AARs into target/test-classes), its res/ and assets/ for the link.
3. Compiles and links the app's resources (src/main/res) with every AAR's resources in one aapt2
   link into target/resources.ap_, and writes R for the app's R packages (all resources) and for
   each library package (its own symbols, with the values of that one link).
4. Merges the AARs' assets with the app's into target/merged-assets, and writes Robolectric's
   test_config.properties, which points it at the linked resources and those assets.
"""
import fnmatch
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main", "java")
STUBS = os.path.join(ROOT, "stubs")
OUT_SRC = os.path.join(TARGET, "generated-sources", "app")
AAR_WORK = os.path.join(TARGET, "aar")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src", "main", "res")
APP_PACKAGE = "com.prinodex.cale"
# The code imports the one app's resources under these packages too: each gets the same R.
APP_R_PACKAGES = [
    "com.prinodex.mazu.core.model", "com.prinodex.mazu.core.data", "com.prinodex.mazu.core.ui",
    "com.minevel.aideal", "com.syleza.qg",
]
STABLE_IDS = os.path.join(ROOT, "build", "stable-ids.txt")


def read_left_out():
    patterns = []
    with open(os.path.join(ROOT, "build", "left-out.txt"), encoding="utf-8") as f:
        for line in f:
            entry = line.split("#", 1)[0].strip()
            if entry:
                patterns.append(entry)
    return patterns


def left_out(rel, patterns):
    for p in patterns:
        if p.endswith("/**"):
            if rel.startswith(p[:-2]):
                return True
        elif fnmatch.fnmatchcase(rel, p):
            return True
    return False


def link_sources():
    if os.path.isdir(OUT_SRC):
        shutil.rmtree(OUT_SRC)
    patterns = read_left_out()
    count = 0
    for base, skip in ((SRC, patterns), (STUBS, [])):
        for dirpath, _, files in os.walk(base):
            for name in files:
                if not name.endswith((".kt", ".java")):
                    continue
                full = os.path.join(dirpath, name)
                rel = os.path.relpath(full, base).replace(os.sep, "/")
                if left_out(rel, skip):
                    continue
                # stubs/ files keep their own folder under a prefix, so names never clash.
                dest = os.path.join(OUT_SRC, rel if base == SRC else os.path.join("_stubs", rel))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(full, dest)
                count += 1
    print(f"prepare: {count} source files in the build")


def unpack_aars(kind, classes_dir):
    folder = os.path.join(TARGET, "aars", kind)
    found = []
    if not os.path.isdir(folder):
        return found
    os.makedirs(classes_dir, exist_ok=True)
    for name in sorted(os.listdir(folder)):
        if not name.endswith(".aar"):
            continue
        work = os.path.join(AAR_WORK, name[:-4])
        stamp = os.path.join(work, ".unpacked-" + kind)
        if not os.path.exists(stamp):
            shutil.rmtree(work, ignore_errors=True)
            os.makedirs(work)
            with zipfile.ZipFile(os.path.join(folder, name)) as aar:
                for entry in aar.namelist():
                    if entry.startswith(("res/", "assets/")) or entry in ("AndroidManifest.xml", "R.txt"):
                        aar.extract(entry, work)
                    elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        jar_path = aar.extract(entry, work)
                        with zipfile.ZipFile(jar_path) as jar:
                            for member in jar.namelist():
                                if member.endswith(".class") or (
                                        member.startswith("META-INF/") and member.endswith(
                                            (".kotlin_module", ".version"))):
                                    jar.extract(member, classes_dir)
            open(stamp, "w").close()
        found.append(work)
    return found


def aar_package(work):
    with open(os.path.join(work, "AndroidManifest.xml"), encoding="utf-8") as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


def aapt2_compile(res_dir, out_zip):
    if not os.path.isdir(res_dir) or not os.listdir(res_dir):
        return None
    # Folders count too: removing a file changes its folder's time, not any file's.
    newest = max(os.path.getmtime(os.path.join(d, f)) for d, _, fs in os.walk(res_dir) for f in fs + ["."])
    if os.path.exists(out_zip) and os.path.getmtime(out_zip) >= newest:
        return out_zip
    subprocess.run(["aapt2", "compile", "--dir", res_dir, "-o", out_zip], check=True)
    return out_zip


def process_data_binding_layouts():
    """Does what the data-binding compiler does to layouts: a layout wrapped in <layout> loses the
    wrapper and its <data> block, and its root gets the tag layout/NAME_0 that the binding mapper
    checks. The processed copy of src/main/res (target/res-app) is what aapt2 compiles."""
    out = os.path.join(TARGET, "res-app")
    if os.path.isdir(out):
        shutil.rmtree(out)
    shutil.copytree(APP_RES, out)
    for d in os.listdir(out):
        if not d.startswith("layout"):
            continue
        for name in os.listdir(os.path.join(out, d)):
            path = os.path.join(out, d, name)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            m = re.search(r"<layout\b([^>]*)>", text)
            if not m:
                continue
            xmlns = re.findall(r'xmlns:\w+="[^"]*"', m.group(1))
            body = text[m.end():text.rindex("</layout>")]
            body = re.sub(r"<data\b[^>]*/>|<data\b.*?</data>", "", body, flags=re.S)
            body = re.sub(r'\s[\w:]+="@\{[^"]*\}"', "", body)
            root = re.search(r"<([\w.]+)", re.sub(r"<!--.*?-->", lambda c: " " * len(c.group(0)), body, flags=re.S))
            attrs = " ".join(x for x in xmlns if x.split("=")[0] not in body[:body.find(">", root.end())])
            tag = f' android:tag="layout/{os.path.splitext(name)[0]}_0"'
            body = body[:root.end()] + " " + attrs + tag + body[root.end():]
            with open(path, "w", encoding="utf-8") as f:
                f.write('<?xml version="1.0" encoding="utf-8"?>\n' + body.strip() + "\n")
            shutil.copystat(os.path.join(APP_RES, d, name), path)
    return out


def link_resources(aars, assets):
    flats = []
    for work in aars:
        z = aapt2_compile(os.path.join(work, "res"), os.path.join(work, "res.flata"))
        if z:
            flats.append(z)
    app_zip = aapt2_compile(process_data_binding_layouts(), os.path.join(TARGET, "app-res.flata"))
    if app_zip:
        flats.append(app_zip)
    r_dir = os.path.join(OUT_SRC, "_r")
    os.makedirs(r_dir, exist_ok=True)
    cmd = ["aapt2", "link", "--auto-add-overlay", "--no-version-vectors",
           "-I", os.path.join(TARGET, "aapt", "android-platform.jar"),
           "--manifest", MANIFEST, "-o", os.path.join(TARGET, "resources.ap_"),
           "--java", r_dir, "--custom-package", APP_PACKAGE,
           "--extra-packages", ":".join(APP_R_PACKAGES),
           "--output-text-symbols", os.path.join(TARGET, "R.txt")]
    if os.path.exists(STABLE_IDS):
        cmd += ["--stable-ids", STABLE_IDS]
    for z in flats:
        cmd += ["-R", z]
    # Robolectric reads assets from the linked APK.
    cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    return r_dir


def library_r_classes(aars, r_dir):
    values = {}
    with open(os.path.join(TARGET, "R.txt"), encoding="utf-8") as f:
        for line in f:
            parts = line.split(" ", 3)
            if len(parts) == 4:
                values[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    written = set(APP_R_PACKAGES + [APP_PACKAGE])
    for work in aars:
        r_txt = os.path.join(work, "R.txt")
        package = aar_package(work)
        if not package or package in written or not os.path.exists(r_txt):
            continue
        written.add(package)
        by_type = {}
        with open(r_txt, encoding="utf-8") as f:
            for line in f:
                parts = line.split(" ", 3)
                if len(parts) < 3:
                    continue
                key = (parts[1], parts[2])
                if key in values:
                    by_type.setdefault(parts[1], []).append((parts[2],) + values[key])
        out = os.path.join(r_dir, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "w", encoding="utf-8") as f:
            f.write(f"package {package};\n\npublic final class R {{\n")
            for rtype, fields in sorted(by_type.items()):
                f.write(f"  public static final class {rtype} {{\n")
                for name, jtype, value in fields:
                    f.write(f"    public static final {jtype} {name} = {value};\n")
                f.write("  }\n")
            f.write("}\n")


def merge_assets(aars):
    """The app's assets over every AAR's, as the packaged app holds them."""
    merged = os.path.join(TARGET, "merged-assets")
    shutil.rmtree(merged, ignore_errors=True)
    for source in [os.path.join(w, "assets") for w in aars] + [os.path.join(ROOT, "src", "main", "assets")]:
        if os.path.isdir(source):
            shutil.copytree(source, merged, dirs_exist_ok=True)
    os.makedirs(merged, exist_ok=True)
    return merged


def test_config(assets):
    out = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write(f"android_merged_manifest={MANIFEST}\n")
        f.write(f"android_resource_apk={os.path.join(TARGET, 'resources.ap_')}\n")
        f.write(f"android_merged_assets={assets}\n")
        f.write(f"android_custom_package={APP_PACKAGE}\n")


def fresh_output(kind, classes_dir):
    """Starts the compilers' output afresh from the unpacked library classes (hard links), so no
    class of a file that has left the build stays on the class path."""
    shutil.rmtree(classes_dir, ignore_errors=True)
    library = os.path.join(TARGET, "aar-classes", kind)
    if os.path.isdir(library):
        subprocess.run(["cp", "-al", library, classes_dir], check=True)
    else:
        os.makedirs(classes_dir)


def main():
    link_sources()
    aars = unpack_aars("main", os.path.join(TARGET, "aar-classes", "main"))
    aars += unpack_aars("test", os.path.join(TARGET, "aar-classes", "test"))
    fresh_output("main", os.path.join(TARGET, "classes"))
    fresh_output("test", os.path.join(TARGET, "test-classes"))
    assets = merge_assets(aars)
    r_dir = link_resources(aars, assets)
    library_r_classes(aars, r_dir)
    test_config(assets)


if __name__ == "__main__":
    sys.exit(main())
