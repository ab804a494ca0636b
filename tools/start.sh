#!/usr/bin/env bash
# The start: builds the app and its tests' class path, then runs the app under Robolectric on the
# stub API server, taking the user's steps from standard input (see src/start/java/host/StartSession.java).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -ntp -q test-compile dependency:build-classpath -Dmdep.outputFile=target/start.classpath \
  -Dmdep.includeScope=test </dev/null >&2
repo=$(mvn -B -ntp -q help:evaluate -Dexpression=settings.localRepository -DforceStdout </dev/null | sed 's/\x1b\[[0-9;]*m//g')
exec java -Drobolectric.usePreinstrumentedJars=false -Dmaven.repo.local="$repo" -Dfile.encoding=UTF-8 \
  -cp "target/test-classes:target/classes:$(cat target/start.classpath)" host.Start
