#!/usr/bin/env python3
"""Android resource step of the Maven build (no Android SDK here, only Debian's aapt2).

1. Expands every AAR that maven-dependency-plugin copied to target/aars/{main,test}: its classes.jar (and libs/*.jar)
   into target/classes (test-only AARs into target/test-classes); keeps its res/ and its package.
2. Filters each res/ for Debian's aapt2 (API 29 framework): drops -vNN folders above 29, expands <macro>s, renames
   android:lStar.
3. Compiles the libraries' and the app's res/ and links them against Debian's framework-res.apk, keeping the numeric
   ids of the three hand-kept R.java files (--stable-ids), with src/main/assets as the assets. aapt2's R classes are
   kept for the library packages only.
4. Writes Robolectric's test_config.properties.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
APP_PKG = 'com.live.forecast.dailyweather'
HAND_KEPT_R = ['src/main/java/com/live/forecast/dailyweather/R.java',
               'src/main/java/com/example/weather_sdk/R.java',
               'src/main/java/com/google/android/adslib/R.java']
HAND_KEPT_PKGS = {APP_PKG, 'com.example.weather_sdk', 'com.google.android.adslib'}
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
AAPT2 = '/usr/bin/aapt2'
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'


def run(cmd):
    r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout)
        sys.exit('failed: ' + ' '.join(cmd[:3]))


def signature():
    h = hashlib.sha256()
    for root in ['src/main/res', 'src/main/assets', 'src/main/AndroidManifest.xml', 'tools/resources.py', 'target/aars'] + HAND_KEPT_R:
        p = os.path.join(BASE, root)
        paths = [p] if os.path.isfile(p) else sorted(os.path.join(d, f) for d, _, fs in os.walk(p) for f in fs)
        for f in paths:
            h.update(f.encode())
            with open(f, 'rb') as fh:
                h.update(fh.read())
    return h.hexdigest()


def expand_aars(kind, dest, skip):
    """Unpacks each AAR of target/aars/<kind>; returns [(name, package, res dir or None)]."""
    out = []
    folder = os.path.join(T, 'aars', kind)
    for name in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
        if name in skip:
            continue
        unpacked = os.path.join(T, 'aar', name[:-4])
        if not os.path.isdir(unpacked):
            with zipfile.ZipFile(os.path.join(folder, name)) as z:
                z.extractall(unpacked)
        jars = [os.path.join(unpacked, 'classes.jar')]
        libs = os.path.join(unpacked, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if not entry.startswith('META-INF/') and not entry.endswith('/'):
                            z.extract(entry, dest)
        pkg = ET.parse(os.path.join(unpacked, 'AndroidManifest.xml')).getroot().get('package')
        res = os.path.join(unpacked, 'res')
        has_res = os.path.isdir(res) and any(os.scandir(res))
        rtxt = os.path.join(unpacked, 'R.txt')
        if has_res or (os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0):
            out.append((name[:-4], pkg, res if has_res else None))
    return out


MACRO_REF = re.compile(r'@macro/([A-Za-z0-9_.]+)')


def filter_res(src, dest, macros):
    """Copies a res/ folder into dest in the form Debian's aapt2 reads."""
    for folder in sorted(os.listdir(src)):
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in sorted(os.listdir(os.path.join(src, folder))):
            s, d = os.path.join(src, folder, f), os.path.join(dest, folder, f)
            if not f.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            with open(s, encoding='utf-8') as fh:
                text = fh.read()
            if folder.startswith('values'):
                for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                    macros[name] = value.strip()
                text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
                text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
                text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
            text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            with open(d, 'w', encoding='utf-8') as fh:
                fh.write(text)


def substitute_macros(dest, macros):
    def resolve(v, depth=0):
        m = MACRO_REF.fullmatch(v)
        return resolve(macros[m.group(1)], depth + 1) if m and m.group(1) in macros and depth < 20 else v
    for d, _, fs in os.walk(dest):
        for f in fs:
            if f.endswith('.xml'):
                p = os.path.join(d, f)
                with open(p, encoding='utf-8') as fh:
                    text = fh.read()
                if '@macro/' in text:
                    text = MACRO_REF.sub(lambda m: resolve(m.group(0)), text)
                    with open(p, 'w', encoding='utf-8') as fh:
                        fh.write(text)


def stable_ids(path):
    seen, lines = set(), []
    for r in HAND_KEPT_R:
        with open(os.path.join(BASE, r), encoding='utf-8') as fh:
            text = fh.read()
        for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n {2,4}\}', text, re.S):
            if cls == 'styleable':
                continue
            # the SDK's R.java writes its ids in hex
            for name, value in re.findall(r'public static final int (\w+) = (-?(?:0x[0-9a-fA-F]+|\d+));', body):
                # R turns the dots of a style's name into underscores: pin the dotted name
                names = [name.replace('_', '.')] if cls == 'style' else [name]
                for n in names:
                    key = '%s:%s/%s' % (APP_PKG, cls, n)
                    if key not in seen:
                        seen.add(key)
                        lines.append('%s = 0x%08x' % (key, int(value, 0) & 0xffffffff))
    with open(path, 'w') as fh:
        fh.write('\n'.join(lines) + '\n')


def main():
    sig_file = os.path.join(T, 'resources.sig')
    sig = signature()
    if os.path.isfile(sig_file) and open(sig_file).read() == sig and os.path.isfile(os.path.join(T, 'resources.ap_')):
        return
    for d in ['aar', 'res-filtered', 'res-compiled', 'r-gen', 'generated-sources/r']:
        shutil.rmtree(os.path.join(T, d), ignore_errors=True)
    classes, test_classes = os.path.join(T, 'classes'), os.path.join(T, 'test-classes')
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    main_aars = expand_aars('main', classes, set())
    main_names = set(os.listdir(os.path.join(T, 'aars', 'main')))
    expand_aars('test', test_classes, main_names)

    macros, zips, packages = {}, [], []
    for name, pkg, res in main_aars:
        packages.append(pkg)
        if res:
            filter_res(res, os.path.join(T, 'res-filtered', name), macros)
    for name, pkg, res in main_aars:
        if res:
            substitute_macros(os.path.join(T, 'res-filtered', name), macros)
            z = os.path.join(T, 'res-compiled', name + '.zip')
            os.makedirs(os.path.dirname(z), exist_ok=True)
            run([AAPT2, 'compile', '--dir', os.path.join(T, 'res-filtered', name), '-o', z])
            zips.append(z)
    app_res = os.path.join(BASE, 'src', 'main', 'res')
    if os.path.isdir(app_res):
        z = os.path.join(T, 'res-compiled', 'app.zip')
        run([AAPT2, 'compile', '--dir', app_res, '-o', z])
        zips.append(z)

    ids = os.path.join(T, 'stable-ids.txt')
    stable_ids(ids)
    gen = os.path.join(T, 'r-gen')
    apk = os.path.join(T, 'resources.ap_')
    cmd = [AAPT2, 'link', '-o', apk, '-I', FRAMEWORK, '--manifest', os.path.join(BASE, 'src/main/AndroidManifest.xml'),
           '--auto-add-overlay', '--stable-ids', ids, '--java', gen, '--min-sdk-version', '24']
    libs = sorted(set(packages) - HAND_KEPT_PKGS)
    if libs:
        cmd += ['--extra-packages', ':'.join(libs)]
    for z in zips:
        cmd += ['-R', z]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    run(cmd)
    # R classes for the library packages only: the hand-kept R.java files are compiled as they are
    out = os.path.join(T, 'generated-sources', 'r')
    for pkg in libs:
        rel = os.path.join(*pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(os.path.join(out, rel)), exist_ok=True)
        shutil.copyfile(os.path.join(gen, rel), os.path.join(out, rel))

    cfg = os.path.join(test_classes, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    with open(cfg, 'w') as fh:
        fh.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                 % (os.path.join(BASE, 'src/main/AndroidManifest.xml'), apk, APP_PKG))
    with open(sig_file, 'w') as fh:
        fh.write(sig)


if __name__ == '__main__':
    main()
