#!/usr/bin/env python3
"""Android half of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks every AAR that maven-dependency-plugin copied to <target>/aar: its classes.jar (and
   libs/*.jar) go into <target>/classes, so javac, kotlinc and Robolectric see them.
2. Copies each AAR's res/ and rewrites what Debian's aapt v1 refuses (see
   ../shared/reference/resources.md section 5), then links the app's res with them against
   Debian's framework-res.apk. aapt writes R for the app and for every library package, and the
   resource apk that Robolectric loads (com/android/tools/test_config.properties).
"""
import os, re, shutil, subprocess, sys, zipfile

base, target = sys.argv[1], sys.argv[2]
aar_dir = os.path.join(target, "aar")
classes = os.path.join(target, "classes")
unpacked = os.path.join(target, "aars")
res_copies = os.path.join(target, "aarres")
gen = os.path.join(target, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_classes(aar, name):
    out = os.path.join(unpacked, name)
    if os.path.isdir(out):
        return out
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF") or n.endswith(".kotlin_module")])
    return out


def too_new(folder):
    m = re.search(r"-v(\d+)$", folder)
    return m is not None and int(m.group(1)) > 29


def rewrite_values(text, macros):
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<macro name=\"[^\"]+\">.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", r'<attr name="\1"', text)
    text = re.sub(r"(<attr name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r"\s*<attr name=\"android:lStar\"\s*/>", "", text)
    return inline_macros(text, macros)


def inline_macros(text, macros):
    for _ in range(10):
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
        if new == text:
            break
        text = new
    return text


def copy_res(src, dst):
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                with open(os.path.join(root, f), encoding="utf-8") as fh:
                    for name, body in re.findall(r"<macro name=\"([^\"]+)\">(.*?)</macro>", fh.read(), re.S):
                        macros[name] = body.strip()
    ids_declared, ids_used = set(), set()
    for folder in os.listdir(src):
        if too_new(folder):
            continue
        os.makedirs(os.path.join(dst, folder))
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            if not f.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            with open(s, encoding="utf-8") as fh:
                text = fh.read()
            text = rewrite_values(text, macros) if folder.startswith("values") else inline_macros(text, macros)
            ids_declared.update(re.findall(r"<item[^>]*type=\"id\"[^>]*name=\"([^\"]+)\"", text))
            ids_declared.update(re.findall(r"<item[^>]*name=\"([^\"]+)\"[^>]*type=\"id\"", text))
            ids_used.update(re.findall(r"@\+?id/([A-Za-z0-9_.]+)", text))
            with open(d, "w", encoding="utf-8") as fh:
                fh.write(text)
    missing = sorted(ids_used - ids_declared)
    if missing:
        os.makedirs(os.path.join(dst, "values"), exist_ok=True)
        with open(os.path.join(dst, "values", "zz_fix_ids.xml"), "w") as fh:
            fh.write("<resources>\n" + "".join(f'  <item type="id" name="{i}"/>\n' for i in missing) + "</resources>\n")


def main():
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages = [], []
    # material first: the others overlay it in aapt's order, app res wins over all.
    aars = sorted(os.listdir(aar_dir), key=lambda a: (not a.startswith("material-"), a))
    for aar in aars:
        out = unpack_classes(os.path.join(aar_dir, aar), aar[:-4])
        res = os.path.join(out, "res")
        rtxt = os.path.join(out, "R.txt")
        if not (os.path.isdir(res) and os.listdir(res) and os.path.isfile(rtxt) and os.path.getsize(rtxt)):
            continue
        with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as fh:
            packages.append(re.search(r"package=\"([^\"]+)\"", fh.read()).group(1))
        copy = os.path.join(res_copies, "%02d" % len(res_dirs), "res")
        if not os.path.isdir(copy):
            copy_res(res, copy)
        res_dirs.append(copy)

    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, "resources.apk")
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    assets = os.path.join(base, "src", "main", "assets")
    cmd = ["aapt", "package", "-f", "-m", "--non-constant-id", "--auto-add-overlay",
           "-M", manifest, "-S", os.path.join(base, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-A", assets, "-I", FRAMEWORK, "--extra-packages", ":".join(packages), "-J", gen, "-F", apk]
    subprocess.run(cmd, check=True)

    # The framework (API 29) has no android:lStar, so the styleable entry androidx.core reads is
    # aliased to its app:lStar twin.
    for root, _, files in os.walk(gen):
        for f in files:
            path = os.path.join(root, f)
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            m = re.search(r"public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);", text)
            if m and "ColorStateListItem_android_lStar" not in text:
                text = text.replace(m.group(0), m.group(0) + "\n        public static int ColorStateListItem_android_lStar = " + m.group(1) + ";")
                with open(path, "w", encoding="utf-8") as fh:
                    fh.write(text)

    config = os.path.join(classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as fh:
        fh.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n"
                 "android_custom_package=kmai.play_games.earn_money_online\n" % (apk, manifest, assets))


main()
