#!/bin/bash
# Renders tools/android-libs.lock into android-libs/pom.xml (between the head and tail templates).
cd "$(dirname "$0")/.." && python3 - <<'PY'
lines=[l.strip() for l in open('tools/android-libs.lock') if l.strip() and not l.startswith('#')]
out=[]
for l in lines:
    g,a,v,t=l.split(':')
    out.append('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s'
               '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
               % (g,a,v,'' if t=='jar' else '<type>%s</type>'%t))
head=open('tools/android-libs.pom.head').read()
tail=open('tools/android-libs.pom.tail').read()
open('android-libs/pom.xml','w').write(head+'\n'.join(out)+'\n'+tail)
PY
