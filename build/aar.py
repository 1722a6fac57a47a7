#!/usr/bin/env python3
"""Build step: puts the AARs that Maven copied to target/aar to use.

Each AAR's classes.jar (and libs/*.jar) is unpacked into target/classes, so it is on every
class path; then Debian's aapt builds R (the app's and each AAR's package) and the resource
table target/app.ap_ from src/main/res and the AARs' res folders.
Usage: aar.py BUILD_DIR CLASSES_DIR R_DIR FRAMEWORK_RES
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

build, classes, r_dir, framework = sys.argv[1:5]
aars = sorted(glob.glob(os.path.join(build, "aar", "*.aar")))

stamp = os.path.join(classes, ".aars")
done = open(stamp).read().split("\n") if os.path.exists(stamp) else []
if done != aars:
    for aar in aars:
        z = zipfile.ZipFile(aar)
        for n in z.namelist():
            if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                zipfile.ZipFile(io.BytesIO(z.read(n))).extractall(classes)
    open(stamp, "w").write("\n".join(aars))

res_root = os.path.join(build, "aar-res")
shutil.rmtree(res_root, ignore_errors=True)
res_dirs, packages = [], []
for aar in aars:
    z = zipfile.ZipFile(aar)
    names = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
    if not names:
        continue
    out = os.path.join(res_root, os.path.basename(aar)[:-4])
    for n in names:
        data = z.read(n)
        if n.endswith(".xml"):
            text = data.decode("utf-8")
            # aapt (v1) spells <id name=".."/> as an item, and knows no attributes newer than its framework-res
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
            text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            data = text.encode("utf-8")
        path = os.path.join(out, n)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "wb").write(data)
    res_dirs.append(os.path.join(out, "res"))
    packages.append(re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml")).group(1).decode())

os.makedirs(r_dir, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "-J", r_dir, "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
for d in res_dirs:
    cmd += ["-S", d]
cmd += ["--auto-add-overlay", "--extra-packages", ":".join(packages), "-I", framework,
        "-F", os.path.join(build, "app.ap_")]
subprocess.run(cmd, check=True)
