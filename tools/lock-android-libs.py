#!/usr/bin/env python3
"""Computes the full, flattened dependency list ("lock") of the android-libs module.

Why: Google/AndroidX POMs often name an AAR-only artifact without <type>aar</type>, so plain Maven
transitive resolution asks for a .jar that does not exist and fails. Maven's dependency *collection*
(dependency:tree) only needs POMs and works, so this script:
  1. writes a seed POM (tools/seed/pom.xml) from tools/android-libs.deps (top-level libraries) plus
     version pins in its dependencyManagement (jar and aar type for each pinned artifact);
  2. runs `mvn dependency:tree -Dverbose` on it and reads every node, kept or omitted;
  3. pins every groupId:artifactId to the highest version seen anywhere (Gradle-like) unless
     tools/android-libs.force names a version; repeats 1-3 until nothing changes;
  4. decides each artifact's type from its POM <packaging> (aar or jar; pom-only artifacts dropped);
  5. writes tools/android-libs.lock: one groupId:artifactId:version:type a line.
tools/regen.sh then renders the lock into android-libs/pom.xml, every entry with a wildcard
exclusion, so Maven resolves exactly these files and nothing transitively.
"""
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TOOLS = os.path.join(ROOT, 'tools')
M2 = os.path.expanduser('~/.m2/repository')

# Test-only artifacts that some published POMs leak into compile/runtime scope.
# AndroidX groups whose artifacts are released together (Gradle metadata makes Gradle keep them at
# one version; Maven does not read it): every artifact of such a group is moved to the group's
# highest version, unless that version of it is not served (tools/android-libs.noalign, filled in
# automatically).
ALIGNED_GROUPS = {
    'androidx.activity', 'androidx.arch.core', 'androidx.collection', 'androidx.compose.animation',
    'androidx.compose.foundation', 'androidx.compose.runtime', 'androidx.compose.ui',
    'androidx.concurrent', 'androidx.credentials', 'androidx.datastore', 'androidx.emoji2',
    'androidx.fragment', 'androidx.lifecycle', 'androidx.navigation', 'androidx.navigation3',
    'androidx.navigationevent', 'androidx.paging', 'androidx.savedstate', 'androidx.window',
    'androidx.work',
}

JUNK_GROUPS = re.compile(r'^(org\.junit(\..*)?|junit|org\.mockito(\..*)?|net\.bytebuddy|org\.objenesis|'
                         r'org\.assertj|com\.github\.xgouchet\.Elmyr|org\.opentest4j|org\.apiguardian|'
                         r'org\.hamcrest|dd-sdk-android\.tools)$')


def vkey(v):
    out = []
    for p in re.split(r'[.\-]', v):
        if p.isdigit():
            out.append((1, int(p), ''))
        else:
            # pre-release tags sort below a release of the same numbers
            out.append((0, 0, p))
    return out


def read_lines(name):
    path = os.path.join(TOOLS, name)
    if not os.path.exists(path):
        return []
    return [l.strip() for l in open(path) if l.strip() and not l.strip().startswith('#')]


def props():
    pom = open(os.path.join(ROOT, 'pom.xml')).read()
    block = re.search(r'<properties>(.*?)</properties>', pom, re.S).group(1)
    return dict(re.findall(r'<([\w.\-]+)>([^<]*)</\1>', block))


def seed_pom(pins):
    deps = []
    for l in read_lines('android-libs.deps'):
        g, a, v, t = l.split(':')
        s = '<dependency><groupId>%s</groupId><artifactId>%s</artifactId>' % (g, a)
        if v != '-':
            s += '<version>%s</version>' % v
        if t != 'jar':
            s += '<type>%s</type>' % t
        deps.append(s + '</dependency>')
    managed = []
    for (g, a), v in sorted(pins.items()):
        for t in ('jar', 'aar'):
            managed.append('<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>'
                           '<type>%s</type></dependency>' % (g, a, v, t))
    return ('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
            '<parent><groupId>com.nornera.app.norbetra</groupId><artifactId>passenger-parent</artifactId><version>1.0-SNAPSHOT</version>'
            '<relativePath>../../pom.xml</relativePath></parent>'
            '<artifactId>android-libs-seed</artifactId>'
            '<dependencyManagement><dependencies>\n%s\n</dependencies></dependencyManagement>'
            '<dependencies>\n%s\n</dependencies></project>\n' % ('\n'.join(managed), '\n'.join(deps)))


NODE = re.compile(r'([A-Za-z0-9_.\-]+):([A-Za-z0-9_.\-]+):(jar|aar|pom|bundle):(?:([A-Za-z0-9_.\-]+):)?'
                  r'([A-Za-z0-9_.\-\[\],()]+):(compile|runtime|provided|system|test|import)')


def tree(pins):
    d = os.path.join(TOOLS, 'seed')
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'pom.xml'), 'w').write(seed_pom(pins))
    out = os.path.join(d, 'tree.txt')
    r = subprocess.run(['mvn', '-B', '-q', 'dependency:tree', '-Dverbose', '-DoutputFile=' + out],
                       cwd=d, capture_output=True, text=True)
    if r.returncode != 0:
        # POMs that pin exact ranges such as [2.9.3,2.9.3] clash; pin the highest and try again
        m2 = re.search(r'Failed to read artifact descriptor for ([^:\s]+):([^:\s]+):[^:\s]+:([^:\s]+)', r.stdout + r.stderr)
        if m2 and (m2.group(1), m2.group(2)) in ALIGNED_PINS:
            g, a, v = m2.groups()
            print('not served at the group version, left unaligned: %s:%s:%s' % (g, a, v), file=sys.stderr)
            with open(os.path.join(TOOLS, 'android-libs.noalign'), 'a') as f:
                f.write('%s:%s\n' % (g, a))
            del pins[(g, a)]
            ALIGNED_PINS.discard((g, a))
            return tree(pins)
        m = re.search(r'Could not resolve version conflict among \[(.*?)\] ->', r.stdout + r.stderr)
        if m:
            ends = {}
            for chain in m.group(1).split(', '):
                g, a, t, v = chain.split(' -> ')[-1].split(':')[:4]
                ends.setdefault((g, a), []).append(v.strip('[]').split(',')[0])
            for ga, vs in ends.items():
                pins[ga] = max(vs + ([pins[ga]] if ga in pins else []), key=vkey)
                print('version conflict: pinning %s:%s to %s' % (ga[0], ga[1], pins[ga]), file=sys.stderr)
            return tree(pins)
        sys.stderr.write(r.stdout[-4000:] + r.stderr[-4000:])
        sys.exit('dependency:tree failed')
    nodes = []
    for line in open(out):
        # kept nodes and, with -Dverbose, omitted ones ("(g:a:type:version:scope - omitted for ...)")
        for m in NODE.finditer(line):
            nodes.append(m.groups())  # (g, a, type, classifier, version, scope)
    return nodes


ALIGNED_PINS = set()


def packaging(g, a, v):
    pom = os.path.join(M2, g.replace('.', '/'), a, v, '%s-%s.pom' % (a, v))
    if not os.path.exists(pom):
        return None
    m = re.search(r'<packaging>([^<]+)</packaging>', open(pom, errors='replace').read())
    return m.group(1).strip() if m else 'jar'


def metadata_only_jar(g, a, v):
    import zipfile
    jar = os.path.join(M2, g.replace('.', '/'), a, v, '%s-%s.jar' % (a, v))
    if not os.path.exists(jar):
        return False  # not downloaded yet: keep it; a later run decides
    with zipfile.ZipFile(jar) as z:
        names = z.namelist()
    return not any(n.endswith('.class') for n in names) and any(
        n.startswith(('commonMain/', 'META-INF/kotlin-project-structure-metadata')) for n in names)


def main():
    force = {}
    for l in read_lines('android-libs.force'):
        g, a, v = l.split(':')[:3]
        force[(g, a)] = v
    pins = {}
    for l in read_lines('android-libs.managed'):
        g, a, v = l.split(':')[:3]
        pins[(g, a)] = v
    pins.update(force)
    for it in range(20):
        nodes = tree(pins)
        seen = {}
        for g, a, t, c, v, scope in nodes:
            if scope == 'test' or JUNK_GROUPS.match(g) or v == 'unspecified' or '[' in v or '(' in v:
                continue
            seen.setdefault((g, a), set()).add(v)
        new = {}
        for ga, vs in seen.items():
            new[ga] = force.get(ga) or max(vs, key=vkey)
        noalign = set(tuple(l.split(':')[:2]) for l in read_lines('android-libs.noalign'))
        top = {}
        for (g, a), v in new.items():
            if g in ALIGNED_GROUPS and (g, a) not in noalign and (g, a) not in force:
                top[g] = max([v] + ([top[g]] if g in top else []), key=vkey)
        for (g, a), v in list(new.items()):
            if g in top and (g, a) not in noalign and (g, a) not in force and new[(g, a)] != top[g]:
                new[(g, a)] = top[g]
                ALIGNED_PINS.add((g, a))
        print('iteration %d: %d artifacts, %d pins changed' % (
            it, len(new), sum(1 for k in new if pins.get(k) != new[k])), file=sys.stderr)
        if new == pins:
            break
        pins = new
    aar_hint = set()
    for l in read_lines('android-libs.deps'):
        g, a, v, t = l.split(':')
        if t == 'aar':
            aar_hint.add((g, a))
    for g, a, t, c, v, scope in nodes:
        if t == 'aar':
            aar_hint.add((g, a))
    types = {}
    for l in read_lines('android-libs.types'):
        g, a, t = l.split(':')
        types[(g, a)] = t
    lock = []
    for (g, a), v in sorted(pins.items()):
        if types.get((g, a)) == 'none':
            print('dropped (not served): %s:%s:%s' % (g, a, v), file=sys.stderr)
            continue
        p = packaging(g, a, v)
        if p is None:
            print('warning: no POM for %s:%s:%s' % (g, a, v), file=sys.stderr)
            p = 'jar'
        if p == 'pom':
            continue
        t = types.get((g, a)) or ('aar' if p == 'aar' or (g, a) in aar_hint else 'jar')
        if t == 'jar' and metadata_only_jar(g, a, v):
            print('dropped (Kotlin multiplatform metadata jar, no classes): %s:%s:%s' % (g, a, v), file=sys.stderr)
            continue
        lock.append('%s:%s:%s:%s' % (g, a, v, t))
    with open(os.path.join(TOOLS, 'android-libs.lock'), 'w') as f:
        f.write('# generated by tools/lock-android-libs.py from tools/android-libs.deps; do not edit\n')
        f.write('\n'.join(lock) + '\n')
    print('%d entries written to tools/android-libs.lock' % len(lock), file=sys.stderr)


if __name__ == '__main__':
    main()
