#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): puts the AARs' classes on the class path, links the app's and
the libraries' resources with Debian's aapt (v1, framework API 29) into target/resources.ap_ with the app's R,
writes an R class per library package, and the config Robolectric reads. See ../shared/BUILD-NOTES.md."""
import glob, os, re, shutil, subprocess, zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                jar = os.path.join(T, 'tmp.jar')
                with open(jar, 'wb') as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(jar) as j:
                    for m in j.namelist():
                        if not m.endswith('/') and not m.endswith('module-info.class'):
                            j.extract(m, dest)


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+)', out))


def fix_res(src, dest, known):
    """Copy an AAR's res/ and make it linkable by aapt v1."""
    macros = {}
    for path in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
            macros[name] = value.strip()
    for folder in os.listdir(src):
        if any(re.fullmatch(r'v(\d+)', q) and int(q[1:]) >= 30 for q in folder.split('-')[1:]):
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, name), os.path.join(dest, folder, name)
            if not name.endswith('.xml'):
                shutil.copy(s, d)
                continue
            x = open(s, encoding='utf-8').read()
            for _ in range(3):
                x = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), x)
            x = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', x)
            x = re.sub(r'<id name=', '<item type="id" name=', x)
            x = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', x)
            x = x.replace('name="android:lStar"', 'name="android_lStar" format="float"')
            x = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r'\1', x)
            x = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r'<attr \1', x)
            x = re.sub(r'<attr name="android:(\w+)"\s*/>',
                       lambda m: m.group(0) if m.group(1) in known else '', x)
            x = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                       lambda m: m.group(0) if m.group(1) in known else '', x)
            x = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', x)
            if not folder.startswith('values'):
                x = x.replace('"@id/', '"@+id/')
            open(d, 'w', encoding='utf-8').write(x)


def symbols(path):
    """R.txt -> {(type, name): (java type, value)}"""
    out = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out


def main():
    os.makedirs(T, exist_ok=True)
    compile_aars = sorted(glob.glob(os.path.join(T, 'aars', '*.aar')))
    names = {os.path.basename(a) for a in compile_aars}
    for aar in compile_aars:
        unpack_classes(aar, os.path.join(T, 'classes'))
    for aar in glob.glob(os.path.join(T, 'aars-all', '*.aar')):
        if os.path.basename(aar) not in names:
            unpack_classes(aar, os.path.join(T, 'test-classes'))

    work = os.path.join(T, 'aar-res')
    shutil.rmtree(work, ignore_errors=True)
    known = framework_attrs()
    libs, res_dirs = [], []
    for aar in compile_aars:
        base = os.path.join(work, os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            z.extractall(base + '-raw', [n for n in z.namelist()
                                         if n.startswith('res/') or n in ('R.txt', 'AndroidManifest.xml')])
        raw = base + '-raw'
        if not os.path.exists(os.path.join(raw, 'AndroidManifest.xml')):
            continue
        package = re.search(r'package="([^"]+)"', open(os.path.join(raw, 'AndroidManifest.xml')).read()).group(1)
        if os.path.exists(os.path.join(raw, 'R.txt')):
            libs.append((package, os.path.join(raw, 'R.txt')))
        if os.path.isdir(os.path.join(raw, 'res')) and os.listdir(os.path.join(raw, 'res')):
            fix_res(os.path.join(raw, 'res'), base, known)
            res_dirs.append(base)

    gen = os.path.join(T, 'generated-sources', 'r')
    os.makedirs(gen, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
           '-S', 'src/main/res'] + [a for d in res_dirs for a in ('-S', d)] + [
           '-A', 'src/main/assets', '-I', FRAMEWORK, '-J', gen, '--output-text-symbols', T,
           '-F', os.path.join(T, 'resources.ap_')]
    subprocess.run(cmd, check=True)

    linked = symbols(os.path.join(T, 'R.txt'))
    for package, rtxt in libs:
        if package == 'com.dazzy.advancedWeb':
            continue
        types = {}
        for (rtype, name), (jtype, value) in symbols(rtxt).items():
            value = linked.get((rtype, name), (jtype, '{ }' if jtype == 'int[]' else '0'))[1]
            init = 'new int[] ' + value if jtype == 'int[]' else value
            types.setdefault(rtype, []).append('    public static %s %s = %s;' % (jtype, name, init))
        folder = os.path.join(gen, *package.split('.'))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, 'R.java'), 'w') as f:
            f.write('package %s;\n\npublic final class R {\n' % package)
            for rtype, fields in sorted(types.items()):
                f.write('  public static final class %s {\n%s\n  }\n' % (rtype, '\n'.join(sorted(fields))))
            f.write('}\n')

    config = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n'
                'android_custom_package=com.dazzy.advancedWeb\n' % (
                    os.path.abspath('src/main/AndroidManifest.xml'), os.path.abspath(os.path.join(T, 'resources.ap_')),
                    os.path.abspath('src/main/assets')))


main()
