#!/usr/bin/env python3
"""Android steps of the Maven build, run at generate-sources (pom.xml, exec-maven-plugin).

1. Copies src/main/java to target/build-src, leaving out the files named in build-excludes.txt
   and the R classes of the first commit (aapt writes R from res/ with the same ids).
2. Unzips each AAR that maven-dependency-plugin copied (target/aars, target/test-aars): its
   classes.jar and libs/*.jar go into target/classes (test AARs into target/test-classes),
   its res/ into target/aar/<name>/res, patched where aapt v1 rejects it (BUILD-NOTES.md).
3. Runs aapt: the R classes of the app, the AARs and the project's own library packages into
   target/generated-sources/r, the resource APK that Robolectric loads into target/resources.apk.
4. Writes test_config.properties for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src/main/java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
GIVEN_R = {
    'com/talterex/axe/R.java', 'com/talterex/axe/R.2.java', 'com/talterex/axe/R.3.java',
    'com/renroria/lib_res/R.java', 'com/renroria/lib_common_ui/R.java',
    'com/renroria/lib_change_skin/R.java', 'q/rorbin/badgeview/R.java',
    'com/talterex/axe/Manifest.java',
}
ROUTES = 'com/alibaba/android/arouter/routes'
DECL = re.compile(r'^(?:(?:public|internal|private|abstract|open|final|data|sealed|enum|annotation|static)\s+)*'
                  r'(?:class|object|interface)\s+(\w+)', re.M)
OWN_PACKAGES = [
    'com.renroria.lib_ad', 'com.renroria.lib_base', 'com.renroria.lib_change_skin',
    'com.renroria.lib_common_ui', 'com.renroria.lib_image_loader', 'com.renroria.lib_network',
    'com.renroria.lib_push', 'com.renroria.lib_res', 'com.renroria.lib_share',
    'com.renroria.lib_uni_app', 'com.seltezo.pushlibrary', 'q.rorbin.badgeview',
    'com.vector.update_app', 'com.jph.takephoto',
]


def copy_sources():
    excludes = set()
    with open(os.path.join(ROOT, 'build-excludes.txt')) as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith('#'):
                excludes.add(line)
    out = os.path.join(T, 'build-src')
    shutil.rmtree(out, ignore_errors=True)
    for d, _, files in os.walk(SRC):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), SRC)
            if rel in excludes or rel in GIVEN_R:
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(os.path.join(d, name), dst)
    filter_routes(out)


def filter_routes(out):
    """The ARouter tables name every route class; a class that is not in the build yet
    (build-excludes.txt, or missing from the tree) has its entries left out of the built copy."""
    declared = set()
    for d, _, files in os.walk(out):
        pkg = os.path.relpath(d, out).replace(os.sep, '.')
        for name in files:
            if name.endswith(('.kt', '.java')):
                text = open(os.path.join(d, name), encoding='utf-8', errors='replace').read()
                declared.update(pkg + '.' + c for c in DECL.findall(text))
    folder = os.path.join(out, ROUTES)
    for name in os.listdir(folder) if os.path.isdir(folder) else []:
        p = os.path.join(folder, name)
        lines = open(p, encoding='utf-8').read().split('\n')
        gone = [m.group(1) for l in lines for m in [re.match(r'import (com\.talterex\.[\w.]+);', l)]
                if m and m.group(1) not in declared]
        simple = set(g.rsplit('.', 1)[1] for g in gone)
        keep = [l for l in lines if not (l.startswith('import ') and l[7:-1] in gone)
                and not any(re.search(r'(?<![\w.])%s\.class\b' % c, l) for c in simple)
                and not any(q not in declared for q in re.findall(r'\b(com\.talterex\.[\w.]+)\.class\b', l))]
        open(p, 'w', encoding='utf-8').write('\n'.join(keep))


# Libraries published with support-library names, which Gradle's jetifier would rewrite to AndroidX.
JETIFY_JARS = ('refresh-', 'arouter-api-')
JETIFY = [
    (b'android/support/annotation/', b'androidx/annotation/'),
    (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
    (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
    (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
    (b'android/support/v4/view/', b'androidx/core/view/'),
    (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
    (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
    (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
    (b'android/support/v4/app/', b'androidx/core/app/'),
]


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool to their AndroidX names."""
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], 'big')
    i, k = 10, 1
    while k < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + n]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + n
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 16: 2, 19: 2, 20: 2, 15: 3}.get(tag, 4)
            out += data[i:i + 1 + size]
            i += 1 + size
            if tag in (5, 6):
                k += 1
        k += 1
    return bytes(out + data[i:])


def unzip_jar(jar, dest, rewrite=False):
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            if info.is_dir() or info.filename.startswith('META-INF/') and not info.filename.endswith('.kotlin_module'):
                continue
            if rewrite and info.filename.endswith('.class'):
                p = os.path.join(dest, info.filename)
                os.makedirs(os.path.dirname(p), exist_ok=True)
                with open(p, 'wb') as f:
                    f.write(jetify(z.read(info)))
            else:
                z.extract(info, dest)


def unpack_aars(folder, classes, skip=()):
    names = []
    if not os.path.isdir(folder):
        return names
    for aar in sorted(os.listdir(folder)):
        if not aar.endswith('.aar') or aar in skip:
            continue
        name = aar[:-4]
        out = os.path.join(T, 'aar', name)
        stamp = os.path.join(out, '.stamp')
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(folder, aar)) as z:
                z.extractall(out)
            patch_res(os.path.join(out, 'res'))
            open(stamp, 'w').close()
        libs = os.path.join(out, 'libs')
        jars = [os.path.join(out, 'classes.jar')]
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                unzip_jar(jar, classes, name.startswith(JETIFY_JARS))
        names.append(name)
    return names


QUAL_V = re.compile(r'-v(\d+)$')


def patch_res(res):
    """Makes an AAR's resources pass aapt v1 against the API 29 framework (BUILD-NOTES.md)."""
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):
        m = QUAL_V.search(d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for d, _, files in os.walk(res):
        for name in files:
            if name.endswith('.xml'):
                text = open(os.path.join(d, name), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    for d, _, files in os.walk(res):
        folder = os.path.basename(d)
        for name in files:
            if not name.endswith('.xml'):
                continue
            p = os.path.join(d, name)
            text = orig = open(p, encoding='utf-8').read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr name="(android:[A-Za-z]+)" format="[^"]*"', r'<attr name="\1"', text)
            text = re.sub(r'<attr format="[^"]*" name="(android:[A-Za-z]+)"', r'<attr name="\1"', text)
            text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
            if not folder.startswith('values'):
                text = re.sub(r'"@id/', '"@+id/', text)
            if text != orig:
                open(p, 'w', encoding='utf-8').write(text)


def aapt(aars):
    gen = os.path.join(T, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '--no-crunch',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src/main/res')]
    packages = list(OWN_PACKAGES)
    for name in aars:
        out = os.path.join(T, 'aar', name)
        if os.path.isdir(os.path.join(out, 'res')):
            cmd += ['-S', os.path.join(out, 'res')]
        manifest = os.path.join(out, 'AndroidManifest.xml')
        if os.path.exists(os.path.join(out, 'R.txt')) and os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if m and m.group(1) not in packages:
                packages.append(m.group(1))
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', gen, '-F', os.path.join(T, 'resources.apk'),
            '--extra-packages', ':'.join(packages)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')


def test_config():
    d = os.path.join(T, 'test-classes/com/android/tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.apk'))
        f.write('android_custom_package=com.talterex.axe\n')


def main():
    copy_sources()
    aars = unpack_aars(os.path.join(T, 'aars'), os.path.join(T, 'classes'))
    unpack_aars(os.path.join(T, 'test-aars'), os.path.join(T, 'test-classes'), skip=set(a + '.aar' for a in aars))
    aapt(aars)
    test_config()


if __name__ == '__main__':
    main()
