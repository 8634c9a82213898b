#!/usr/bin/env bash
# The app's start: builds, then runs it in its host (Robolectric) with the backend replacement,
# reading commands from standard input (see host/Session.java).
set -euo pipefail
cd "$(dirname "$0")/../.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt -Dmdep.includeScope=test >&2
exec java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" host.Start
