#!/usr/bin/env bash
# Starts the content-server stand-in on a free port of this machine, then runs the app in
# Robolectric from its launcher activity (src/test/java/start/AppStart.java) and prints the screens.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target
port=$(python3 -c 'import socket; s=socket.socket(); s.bind(("127.0.0.1",0)); print(s.getsockname()[1])')
java stubs/server/ContentServer.java "$port" "$PWD/stubs/server" > target/content-server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for i in $(seq 1 60); do
  curl -sf "http://localhost:$port/moreapps" > /dev/null && break
  sleep 0.5
done
mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dcontent.server="http://localhost:$port"
