#!/usr/bin/env python3
"""Build step run by Maven (exec, generate-sources), before kapt and the compilers.

1. Stages the sources in the build: every file of src/main/java (and the stand-ins for outside code in stubs/libs)
   but those that build/excluded.txt leaves out, linked into target/staged-src.
2. Unpacks each aar of target/aars.txt (pom order, dependents first): classes.jar and libs/*.jar into
   target/classes, res into target/aar/, the res rewritten where Debian's aapt v1 (API 29) can't read it.
3. Compiles src/main/res with the aar res by aapt into target/resources.ap_ (what Robolectric loads) and R.java
   for com.talvofen.imegoo; every other package whose code reads an R gets a small R whose classes extend the app's.
"""
import fnmatch, glob, io, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
APP_PACKAGE = 'com.talvofen.imegoo'
# packages the code imports R from that get no R otherwise (no library here, or one whose classes read no R)
R_PACKAGES = ['com.talvofen.view', 'com.talrarex.droid.view', 'com.pelnerix.color_picker', 'me.jessyan.autosize',
              'androidx.loader']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
SOURCE_ROOTS = ['src/main/java', 'stubs/libs']


def excluded_patterns():
    pats = []
    for line in open(os.path.join(BASE, 'build', 'excluded.txt'), encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            pats.append(line)
    return pats


def stage_sources():
    out = os.path.join(TARGET, 'staged-src')
    shutil.rmtree(out, ignore_errors=True)
    pats = excluded_patterns()
    for root in SOURCE_ROOTS:
        top = os.path.join(BASE, root)
        for d, _, files in os.walk(top):
            for f in files:
                if not f.endswith(('.java', '.kt')):
                    continue
                rel = os.path.relpath(os.path.join(d, f), top)
                if any(fnmatch.fnmatchcase(rel, p) for p in pats):
                    continue
                dst = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(os.path.join(d, f), dst)


def rewrite_res(res):
    """Rewrites what aapt v1 (framework API 29) rejects in a newer aar's res."""
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)', d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    files = glob.glob(os.path.join(res, '*', '*.xml'))
    for f in files:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[name] = value
    for f in files:
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
        new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
        new = re.sub(r'\s*<item name="android:lStar">[^<]*</item>|\s*<attr name="android:lStar"\s*/>', '', new)
        new = re.sub(r'@android:color/system_\w+', '#ff808080', new)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        new = re.sub(r'<attr [^>]*name="android:[^>]*>', lambda m: re.sub(r' format="[^"]*"', '', m.group(0)), new)
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)
    # ids referenced before an @+id declares them
    ids = set()
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        ids.update(re.findall(r'"@id/([\w.]+)"', open(f, encoding='utf-8').read()))
    if ids:
        os.makedirs(os.path.join(res, 'values'), exist_ok=True)
        with open(os.path.join(res, 'values', 'zz_forward_ids.xml'), 'w') as out:
            out.write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')


def unpack_aars():
    aars = [a for a in open(os.path.join(TARGET, 'aars.txt')).read().strip().split(os.pathsep) if a]
    top = os.path.join(TARGET, 'aar')
    stamp = os.path.join(top, 'stamp')
    if os.path.exists(stamp) and open(stamp).read() == '\n'.join(aars):
        clear_app_classes(top)
        return [l.split('\t') for l in open(os.path.join(top, 'index')).read().splitlines()]
    shutil.rmtree(top, ignore_errors=True)
    shutil.rmtree(os.path.join(TARGET, 'classes'), ignore_errors=True)
    classes = os.path.join(TARGET, 'classes')
    index = []
    unpacked = set()
    for n, aar in enumerate(aars):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8', 'replace')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            reads_r = False
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with zipfile.ZipFile(io.BytesIO(z.read(entry))) as jar:
                        for e in jar.infolist():
                            p = e.filename
                            if e.is_dir() or p.endswith('module-info.class') or re.match(r'META-INF/.*\.(SF|RSA|DSA|EC)$|META-INF/MANIFEST\.MF$', p):
                                continue
                            data = jar.read(e)
                            if p.endswith('.class') and (package.replace('.', '/') + '/R$').encode() in data:
                                reads_r = True
                            unpacked.add(p)
                            dst = os.path.join(classes, p)
                            os.makedirs(os.path.dirname(dst), exist_ok=True)
                            with open(dst, 'wb') as out:
                                out.write(data)
            res_dir = os.path.join(top, '%03d-%s' % (n, name))
            members = [e for e in z.namelist() if e.startswith('res/') and not e.endswith('/')]
            if members:
                z.extractall(res_dir, members)
                rewrite_res(os.path.join(res_dir, 'res'))
            index.append([res_dir if members else '', package if reads_r else ''])
    with open(os.path.join(top, 'index'), 'w') as out:
        out.write('\n'.join('\t'.join(i) for i in index))
    with open(os.path.join(top, 'classes.txt'), 'w') as out:
        out.write('\n'.join(sorted(unpacked)))
    with open(stamp, 'w') as out:
        out.write('\n'.join(aars))
    return index


def clear_app_classes(top):
    """Drops the app's classes of an earlier build, so that a file left out can't compile against them."""
    keep = set(open(os.path.join(top, 'classes.txt')).read().splitlines())
    classes = os.path.join(TARGET, 'classes')
    for d, _, files in os.walk(classes):
        for f in files:
            path = os.path.join(d, f)
            if os.path.relpath(path, classes) not in keep:
                os.remove(path)


def add_framework_attr(text, styleable, attr, attr_id):
    """Puts an android: attr that API 29 lacks back into a styleable (the rewritten aar res dropped it; aar code reads
    R.styleable.<styleable>_android_<attr>). The framework Robolectric runs knows the attr id."""
    m = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % styleable, text)
    if not m or '%s_android_%s ' % (styleable, attr) in text:
        return text
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
    pos = sum(1 for i in ids if i < attr_id)
    ids.insert(pos, attr_id)
    text = text[:m.start()] + m.group(1) + '\n            ' + ', '.join('0x%08x' % i for i in ids) + '\n        ' + m.group(3) + text[m.end():]
    text = re.sub(r'(public static final int %s_\w+ = )(\d+);' % styleable,
                  lambda k: k.group(1) + str(int(k.group(2)) + (int(k.group(2)) >= pos)) + ';', text)
    return text.replace(m.group(1), 'public static final int %s_android_%s = %d;\n        ' % (styleable, attr, pos) + m.group(1), 1)


def run_aapt(index):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(BASE, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-J', gen, '-F', os.path.join(TARGET, 'resources.ap_'), '-S', os.path.join(BASE, 'src/main/res')]
    for res_dir, _ in index:
        if res_dir:
            cmd += ['-S', os.path.join(res_dir, 'res')]
    if os.path.isdir(os.path.join(BASE, 'src/main/assets')):
        cmd += ['-A', os.path.join(BASE, 'src/main/assets')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    r_java = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    text = open(r_java, encoding='utf-8').read()
    # nested classes open, so that the other packages' R can extend them
    text = text.replace('public static final class ', 'public static class ')
    text = add_framework_attr(text, 'ColorStateListItem', 'lStar', 0x01010647)
    open(r_java, 'w', encoding='utf-8').write(text)
    kinds = re.findall(r'public static class (\w+) \{', text)
    packages = set(R_PACKAGES) | {p for _, p in index if p}
    for pkg in sorted(packages - {APP_PACKAGE}):
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w') as out:
            out.write('package %s;\n\npublic final class R {\n' % pkg)
            for k in kinds:
                out.write('    public static final class %s extends %s.R.%s {}\n' % (k, APP_PACKAGE, k))
            out.write('}\n')


def install_tools():
    """A fresh Debian machine lacks aapt and the framework resources it links against."""
    if shutil.which('aapt') and os.path.exists(FRAMEWORK):
        return
    sudo = [] if os.geteuid() == 0 else ['sudo']
    subprocess.run(sudo + ['apt-get', 'update', '-q'], check=True)
    subprocess.run(sudo + ['apt-get', 'install', '-y', '-q', 'aapt', 'android-framework-res'], check=True)


if __name__ == '__main__':
    install_tools()
    stage_sources()
    run_aapt(unpack_aars())
